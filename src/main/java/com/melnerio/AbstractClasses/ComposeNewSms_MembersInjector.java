/*
 * Dagger members injector that fills the four injected fields of a ComposeNewSms. It holds one
 * provider per dependency and writes each field through a static helper that assigns the
 * package-visible field directly.
 */
package com.melnerio.AbstractClasses;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeNewSms_MembersInjector implements MembersInjector<ComposeNewSms> {
  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public ComposeNewSms_MembersInjector(Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<ComposeNewSms> create(
      Provider<ManageContacts> contactsManagerProvider, Provider<ManageUI> uIManagerProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new ComposeNewSms_MembersInjector(contactsManagerProvider, uIManagerProvider, usefulProvider, writeLogProvider);
  }

  /**
   * Calls get on each provider once per injection, in the order contacts, UI, useful, then log.
   */
  @Override
  public void injectMembers(ComposeNewSms instance) {
    injectContactsManager(instance, contactsManagerProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Static setters let a caller inject a single field without building the injector.
   */
  public static void injectContactsManager(ComposeNewSms instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectUIManager(ComposeNewSms instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectUseful(ComposeNewSms instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(ComposeNewSms instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
