/*
 * Supplies the one injected field of MultipleLinesAdapter. injectMembers takes a ManageNumbers
 * from the provider, and injectNumbersManager writes it straight into the package-private
 * numbersManager field, which onBindViewHolder needs to format each number.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageNumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleLinesAdapter_MembersInjector implements MembersInjector<MultipleLinesAdapter> {
  private final Provider<ManageNumbers> numbersManagerProvider;

  public MultipleLinesAdapter_MembersInjector(Provider<ManageNumbers> numbersManagerProvider) {
    this.numbersManagerProvider = numbersManagerProvider;
  }

  public static MembersInjector<MultipleLinesAdapter> create(
      Provider<ManageNumbers> numbersManagerProvider) {
    return new MultipleLinesAdapter_MembersInjector(numbersManagerProvider);
  }

  @Override
  public void injectMembers(MultipleLinesAdapter instance) {
    injectNumbersManager(instance, numbersManagerProvider.get());
  }

  public static void injectNumbersManager(MultipleLinesAdapter instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }
}
