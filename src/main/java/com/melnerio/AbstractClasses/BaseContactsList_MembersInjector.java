/*
 * Dagger members injector for BaseContactsList: it stores one provider per injected dependency
 * and, on injectMembers, takes a fresh value from each. The inherited UIManage field is set
 * through BaseSearchClass_MembersInjector, then contactsManager and useful through this class's
 * static setters.
 */
package com.melnerio.AbstractClasses;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContactsList_MembersInjector implements MembersInjector<BaseContactsList> {
  private final Provider<ManageUI> uIManageProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<Useful> usefulProvider;

  public BaseContactsList_MembersInjector(Provider<ManageUI> uIManageProvider,
      Provider<ManageContacts> contactsManagerProvider, Provider<Useful> usefulProvider) {
    this.uIManageProvider = uIManageProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<BaseContactsList> create(Provider<ManageUI> uIManageProvider,
      Provider<ManageContacts> contactsManagerProvider, Provider<Useful> usefulProvider) {
    return new BaseContactsList_MembersInjector(uIManageProvider, contactsManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(BaseContactsList instance) {
    // The superclass field is filled first, using the parent injector's static setter.
    BaseSearchClass_MembersInjector.injectUIManage(instance, uIManageProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Static setters let other injectors assign these package-private fields directly.
   */
  public static void injectContactsManager(BaseContactsList instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectUseful(BaseContactsList instance, Useful useful) {
    instance.useful = useful;
  }
}
