/*
 * Fills the useful field of the nested Tutorial.TutorialFifthFragment from a provider.
 * injectMembers fetches an instance and injectUseful writes the field, which the fragment needs
 * before it formats its slide text.
 */
package com.melnerio.ui;

import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tutorial_TutorialFifthFragment_MembersInjector implements MembersInjector<Tutorial.TutorialFifthFragment> {
  private final Provider<Useful> usefulProvider;

  /**
   * Only the provider is stored here; nothing is fetched until injectMembers runs.
   */
  public Tutorial_TutorialFifthFragment_MembersInjector(Provider<Useful> usefulProvider) {
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<Tutorial.TutorialFifthFragment> create(Provider<Useful> usefulProvider) {
    return new Tutorial_TutorialFifthFragment_MembersInjector(usefulProvider);
  }

  @Override
  public void injectMembers(Tutorial.TutorialFifthFragment instance) {
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectUseful(Tutorial.TutorialFifthFragment instance, Useful useful) {
    instance.useful = useful;
  }
}
