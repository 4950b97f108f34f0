/*
 * Dagger members injector for BaseSearchClass: it sets the package-private UIManage field from its
 * provider, and its static setter is also called by subclass injectors.
 */
package com.melnerio.AbstractClasses;

import com.melnerio.managers.ManageUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchClass_MembersInjector implements MembersInjector<BaseSearchClass> {
  private final Provider<ManageUI> uIManageProvider;

  public BaseSearchClass_MembersInjector(Provider<ManageUI> uIManageProvider) {
    this.uIManageProvider = uIManageProvider;
  }

  public static MembersInjector<BaseSearchClass> create(Provider<ManageUI> uIManageProvider) {
    return new BaseSearchClass_MembersInjector(uIManageProvider);
  }

  @Override
  public void injectMembers(BaseSearchClass instance) {
    injectUIManage(instance, uIManageProvider.get());
  }

  public static void injectUIManage(BaseSearchClass instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }
}
