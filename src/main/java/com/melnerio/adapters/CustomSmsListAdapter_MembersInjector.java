/*
 * Sets the three injected fields of a CustomSmsListAdapter: dates manager, SMS manager and Useful
 * helper. create and the constructor build the same injector from three providers. Each
 * injectMembers call takes one value from every provider and assigns it straight to the adapter's
 * package-private fields.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageSms;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSmsListAdapter_MembersInjector implements MembersInjector<CustomSmsListAdapter> {
  private final Provider<ManageDates> datesManagerProvider;

  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<Useful> usefulProvider;

  public CustomSmsListAdapter_MembersInjector(Provider<ManageDates> datesManagerProvider,
      Provider<ManageSms> smsManagerProvider, Provider<Useful> usefulProvider) {
    this.datesManagerProvider = datesManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<CustomSmsListAdapter> create(
      Provider<ManageDates> datesManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<Useful> usefulProvider) {
    return new CustomSmsListAdapter_MembersInjector(datesManagerProvider, smsManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(CustomSmsListAdapter instance) {
    // Each provider is asked once per injection, in the order dates, SMS, Useful. The order does
    // not matter here because the setters only assign fields.
    injectDatesManager(instance, datesManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * These static setters let a single field be set on its own, for example by a component, without
   * going through injectMembers.
   */
  public static void injectDatesManager(CustomSmsListAdapter instance,
      ManageDates datesManager) {
    instance.datesManager = datesManager;
  }

  public static void injectSmsManager(CustomSmsListAdapter instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectUseful(CustomSmsListAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
