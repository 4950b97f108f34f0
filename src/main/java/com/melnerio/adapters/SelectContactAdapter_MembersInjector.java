/*
 * Sets the package-private helper field of SelectContactAdapter from its provider when the
 * adapter's constructor requests injection.
 */
package com.melnerio.adapters;

import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactAdapter_MembersInjector implements MembersInjector<SelectContactAdapter> {
  private final Provider<Useful> usefulProvider;

  public SelectContactAdapter_MembersInjector(Provider<Useful> usefulProvider) {
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<SelectContactAdapter> create(Provider<Useful> usefulProvider) {
    return new SelectContactAdapter_MembersInjector(usefulProvider);
  }

  /**
   * Takes one value from the provider for each adapter that is injected.
   */
  @Override
  public void injectMembers(SelectContactAdapter instance) {
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectUseful(SelectContactAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
