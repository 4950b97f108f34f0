/*
 * Sets the two injected fields of a ManageCountries. injectMembers wraps the Useful provider in
 * DoubleCheck.lazy, so Useful is requested only on the first get() and then reused for that
 * instance, while ManageNumbers is taken from its provider at once. apiCalls is not set here; the
 * ManageCountries constructor assigns it and also replaces the useful value written here.
 */
package com.melnerio.managers;

import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCountries_MembersInjector implements MembersInjector<ManageCountries> {
  public ManageCountries_MembersInjector(
      Provider<Useful> usefulProvider, Provider<ManageNumbers> numbersManagerProvider) {
    this.usefulProvider = usefulProvider;
    this.numbersManagerProvider = numbersManagerProvider;
  }

  public static MembersInjector<ManageCountries> create(
      Provider<Useful> usefulProvider, Provider<ManageNumbers> numbersManagerProvider) {
    return new ManageCountries_MembersInjector(usefulProvider, numbersManagerProvider);
  }

  public void injectMembers(ManageCountries instance) {
    injectUseful(instance, DoubleCheck.lazy((Provider) usefulProvider));
    injectNumbersManager(instance, (ManageNumbers) numbersManagerProvider.get());
  }

  public static void injectUseful(ManageCountries instance, Lazy<Useful> useful) {
    instance.useful = useful;
  }

  public static void injectNumbersManager(ManageCountries instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  private final Provider<Useful> usefulProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;
}
