/*
 * Supplies MyAppOpenAdManager objects through Dagger's Factory interface by taking a Context from
 * the held provider and passing it to the manager's constructor.
 */
package com.obsavel.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAppOpenAdManager_Factory implements Factory<MyAppOpenAdManager> {
  private final Provider<Context> contextProvider;

  public MyAppOpenAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAppOpenAdManager get() {
    // The context is fetched anew on each call and nothing is cached here, so every call returns a
    // separate manager.
    return newInstance(contextProvider.get());
  }

  public static MyAppOpenAdManager_Factory create(Provider<Context> contextProvider) {
    return new MyAppOpenAdManager_Factory(contextProvider);
  }

  // Lets callers build the manager from a Context they already have, without wrapping it in a
  // Provider.
  public static MyAppOpenAdManager newInstance(Context context) {
    return new MyAppOpenAdManager(context);
  }
}
