/*
 * Describes one country for dialing: its display name, code, dialing prefixes and a flag name.
 * Gson maps the fields from their JSON keys. The flag name is derived from the code whenever
 * setCode is called.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class CountryCodeClass {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("platform_prefix")
    private String platform_prefix;

    @SerializedName("shortest_prefix")
    private String shortest_prefix;

    @SerializedName("flag")
    private String flag;

    /**
     * Gson uses this no-argument constructor and then writes the fields directly. As a result,
     * name stays "" and flag stays "blank" unless the JSON supplies them, and setCode does not run
     * on that path.
     */
    public CountryCodeClass() {
        name="";
        flag = "blank";
    }

    /**
     * The flag is set through setCode here, while platform_prefix stays null.
     */
    public CountryCodeClass(String name, String code, String prefix, String shortest_prefix) {
        this.setName(name);
        this.setCode(code);
        this.setPrefix(prefix);
        this.setShortest_prefix(shortest_prefix);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // Derives the flag name from the code, so "FR" gives "x_fr". A null code throws
        // NullPointerException from toLowerCase, which uses the default locale.
        this.setFlag("x_" + (code.toLowerCase()));
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPlatform_prefix() {
        return platform_prefix;
    }

    public void setPlatform_prefix(String platform_prefix) {
        this.platform_prefix = platform_prefix;
    }

    public String getShortest_prefix() {
        return shortest_prefix;
    }

    public void setShortest_prefix(String shortest_prefix) {
        this.shortest_prefix = shortest_prefix;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

}
