/*
 * Sets the one injected field of an InterceptorForHeaders, its Useful, from the stored provider.
 * intercept reads that field on every request to build the User-Agent header, so it must be set
 * before the interceptor is first used.
 */
package com.melnerio.retrofit;

import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of InterceptorForHeaders from their providers.
 */
public final class InterceptorForHeaders_MembersInjector implements MembersInjector<InterceptorForHeaders> {
  private final Provider<Useful> usefulProvider;

  public InterceptorForHeaders_MembersInjector(Provider<Useful> usefulProvider) {
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<InterceptorForHeaders> create(Provider<Useful> usefulProvider) {
    return new InterceptorForHeaders_MembersInjector(usefulProvider);
  }

  @Override
  public void injectMembers(InterceptorForHeaders instance) {
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Assigns the field directly, so useful in InterceptorForHeaders must stay non-private.
   */
  public static void injectUseful(InterceptorForHeaders instance, Useful useful) {
    instance.useful = useful;
  }
}
