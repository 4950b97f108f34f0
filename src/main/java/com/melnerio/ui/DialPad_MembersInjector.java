/*
 * Fills the @Inject fields of a DialPad from one Provider per dependency. The constructor and the
 * static create factory store the ten providers. injectMembers then asks each provider for a value
 * and assigns it through a static setter. The fields are written directly, so this class must stay
 * in the same package as DialPad and the fields must not be private. DialPad gets its dependencies
 * only through this path.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes to DialPad's package-private fields.
 */
public final class DialPad_MembersInjector implements MembersInjector<DialPad> {
  /**
   * Each provider is queried once per injectMembers call; whether it returns a new or a shared
   * object depends on how it is bound.
   */
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<ManageUI> uIManageProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public DialPad_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<ManageUI> uIManageProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.uIManageProvider = uIManageProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<DialPad> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<ManageUI> uIManageProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new DialPad_MembersInjector(gtmUtilsProvider, contactsManagerProvider,
        countriesManagerProvider, callLogsManagerProvider, speedDialsManagerProvider,
        numbersManagerProvider, smsManagerProvider, uIManageProvider, usefulProvider,
        writeLogProvider);
  }

  /**
   * Calls every provider once and assigns the results in a fixed order; a provider that throws
   * leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(DialPad instance) {
    // Each line gets a value from one provider and hands it to the matching static setter below.
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectUIManage(instance, uIManageProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set without the
   * others.
   */
  public static void injectGtmUtils(DialPad instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(DialPad instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCountriesManager(DialPad instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectCallLogsManager(DialPad instance, ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectSpeedDialsManager(DialPad instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectNumbersManager(DialPad instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectSmsManager(DialPad instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectUIManage(DialPad instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }

  public static void injectUseful(DialPad instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(DialPad instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
