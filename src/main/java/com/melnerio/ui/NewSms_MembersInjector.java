/*
 * Dagger members injector that fills the @Inject fields of NewSms from eleven providers.
 * injectMembers first fills the four fields declared on ComposeNewSms through that class's
 * injector, then the seven declared on NewSms itself. ManageContacts, Useful and WriteLog each
 * have two providers because both the parent and NewSms declare a field of that type, and each
 * field is given its own provider.
 */
package com.melnerio.ui;

import com.melnerio.AbstractClasses.ComposeNewSms_MembersInjector;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSms_MembersInjector implements MembersInjector<NewSms> {
    /**
     * contactsManagerProvider, uIManagerProvider, usefulProvider and writeLogProvider feed the
     * ComposeNewSms fields; all the others, including the three ending in 2, feed the fields of
     * NewSms.
     */
    private final Provider<ManageContacts> contactsManagerProvider;
    private final Provider<GtmUtils> gtmUtilsProvider;
    private final Provider<ManageContacts> contactsManagerProvider2;
    private final Provider<ManageUI> uIManagerProvider;
    private final Provider<ManageCountries> countriesManagerProvider;
    private final Provider<ManageNumbers> numbersManagerProvider;
    private final Provider<ManageSms> smsManagerProvider;
    private final Provider<Useful> usefulProvider;
    private final Provider<Useful> usefulProvider2;
    private final Provider<WriteLog> writeLogProvider;
    private final Provider<WriteLog> writeLogProvider2;

    /**
     * Arguments are positional and three type pairs repeat, so swapping contactsManagerProvider
     * with contactsManagerProvider2, or either of the Useful or WriteLog pairs, still compiles but
     * routes each provider to the other class's field.
     */
    public NewSms_MembersInjector(Provider<ManageContacts> contactsManagerProvider, Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider, Provider<ManageContacts> contactsManagerProvider2, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<ManageSms> smsManagerProvider, Provider<Useful> usefulProvider2, Provider<WriteLog> writeLogProvider2) {
        this.contactsManagerProvider = contactsManagerProvider;
        this.uIManagerProvider = uIManagerProvider;
        this.usefulProvider = usefulProvider;
        this.writeLogProvider = writeLogProvider;
        this.contactsManagerProvider2 = contactsManagerProvider2;
        this.gtmUtilsProvider = gtmUtilsProvider;
        this.countriesManagerProvider = countriesManagerProvider;
        this.numbersManagerProvider = numbersManagerProvider;
        this.smsManagerProvider = smsManagerProvider;
        this.usefulProvider2 = usefulProvider2;
        this.writeLogProvider2 = writeLogProvider2;
    }

    /**
     * Takes the same parameter order as the constructor and passes the arguments through
     * unchanged.
     */
    public static MembersInjector<NewSms> create(Provider<ManageContacts> contactsManagerProvider, Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider, Provider<ManageContacts> contactsManagerProvider2, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<ManageSms> smsManagerProvider, Provider<Useful> usefulProvider2, Provider<WriteLog> writeLogProvider2) {
        return new NewSms_MembersInjector(contactsManagerProvider, uIManagerProvider, usefulProvider, writeLogProvider, contactsManagerProvider2, gtmUtilsProvider, countriesManagerProvider, numbersManagerProvider, smsManagerProvider, usefulProvider2, writeLogProvider2);
    }

    /**
     * Parent fields are set first, then the subclass's own. get() is called separately for each
     * field, so a provider that creates a new instance per call gives the parent and subclass
     * separate objects.
     */
    public void injectMembers(NewSms instance) {
        ComposeNewSms_MembersInjector.injectContactsManager(instance, this.contactsManagerProvider.get());
        ComposeNewSms_MembersInjector.injectUIManager(instance, this.uIManagerProvider.get());
        ComposeNewSms_MembersInjector.injectUseful(instance, this.usefulProvider.get());
        ComposeNewSms_MembersInjector.injectWriteLog(instance, this.writeLogProvider.get());
        injectContactsManager(instance, this.contactsManagerProvider2.get());
        injectGtmUtils(instance, this.gtmUtilsProvider.get());
        injectCountriesManager(instance, this.countriesManagerProvider.get());
        injectNumbersManager(instance, this.numbersManagerProvider.get());
        injectSmsManager(instance, this.smsManagerProvider.get());
        injectUseful(instance, this.usefulProvider2.get());
        injectWriteLog(instance, this.writeLogProvider2.get());
    }

    /**
     * Writes the package-private field directly, which is why this class has to stay in
     * com.melnerio.ui.
     */
    public static void injectContactsManager(NewSms instance, ManageContacts contactsManager) {
        instance.contactsManager = contactsManager;
    }

    /**
     * Like the other inject methods, this assigns the field directly without a null check, so
     * whatever the provider returns is stored as is.
     */
    public static void injectGtmUtils(NewSms instance, GtmUtils gtmUtils) {
        instance.gtmUtils = gtmUtils;
    }

    public static void injectCountriesManager(NewSms instance, ManageCountries countriesManager) {
        instance.countriesManager = countriesManager;
    }

    public static void injectNumbersManager(NewSms instance, ManageNumbers numbersManager) {
        instance.numbersManager = numbersManager;
    }

    public static void injectSmsManager(NewSms instance, ManageSms smsManager) {
        instance.smsManager = smsManager;
    }

    public static void injectUseful(NewSms instance, Useful useful) {
        instance.useful = useful;
    }

    public static void injectWriteLog(NewSms instance, WriteLog writeLog) {
        instance.writeLog = writeLog;
    }
}
