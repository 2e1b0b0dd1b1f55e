/*
 * Hands out one shared factory instance, yet every get call constructs a fresh TokenApiImpl.
 */
package android.heesolution.com.hee_etoken.data.remote;

import dagger.internal.Factory;

public final class TokenApiFactory implements Factory {
  private static final TokenApiFactory INSTANCE = new TokenApiFactory();

  @Override
  public TokenApiImpl get() {
    return new TokenApiImpl();
  }

  public static Factory<TokenApiImpl> factory() {
    return INSTANCE;
  }

}
