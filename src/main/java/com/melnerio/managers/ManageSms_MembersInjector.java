/*
 * Fills the five @Inject fields of a ManageSms instance from Dagger Providers, so a component can
 * call injectMembers on an object that already exists. The providers are fixed at construction,
 * and every injectMembers call asks each provider for a value again. Whether instances are shared
 * therefore depends on each provider's binding. The static inject methods each write one field and
 * can also be called on their own.
 */
package com.melnerio.managers;

import com.melnerio.DBHelpers.Sms_DBHelper;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSms_MembersInjector implements MembersInjector<ManageSms> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<Sms_DBHelper> myDBProvider;

  private final Provider<WriteLog> writeLogProvider;

  public ManageSms_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<Sms_DBHelper> myDBProvider,
      Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.myDBProvider = myDBProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<ManageSms> create(Provider<ApiCalls> apiCallsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<Sms_DBHelper> myDBProvider,
      Provider<WriteLog> writeLogProvider) {
    return new ManageSms_MembersInjector(apiCallsProvider, contactsManagerProvider, numbersManagerProvider, myDBProvider, writeLogProvider);
  }

  /**
   * Fields are set in declaration order (API calls, contacts, numbers, database helper, log
   * writer), so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ManageSms instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectMyDB(instance, myDBProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * These assignments reach package-private fields, which is why this class must stay in the same
   * package as ManageSms.
   */
  public static void injectApiCalls(ManageSms instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectContactsManager(ManageSms instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNumbersManager(ManageSms instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectMyDB(ManageSms instance, Sms_DBHelper myDB) {
    instance.myDB = myDB;
  }

  public static void injectWriteLog(ManageSms instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
