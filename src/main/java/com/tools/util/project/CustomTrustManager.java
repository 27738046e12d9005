/*
 * Trust manager that loads a JKS keystore from the given stream and hands every certificate check
 * to the first X509TrustManager produced for it by the SunJSSE SunX509 factory.
 */
package com.tools.util.project;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CustomTrustManager implements X509TrustManager {

  /**
   * Set once in the constructor; every override below forwards to it.
   */
  X509TrustManager delegate;

  /**
   * Throws when the keystore cannot be read, the provider is absent, or no X509 manager is
   * produced.
   */
  public CustomTrustManager(InputStream in) throws Exception {
    KeyStore ks = KeyStore.getInstance("JKS");
    ks.load(in, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray());
    TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509", "SunJSSE");
    tmf.init(ks);
    TrustManager tms[] = tmf.getTrustManagers();
    for (TrustManager tm : tms) {
      if (tm instanceof X509TrustManager) {
        delegate = (X509TrustManager) tm;
        return;
      }
    }
    // Reached only when the factory returns no X509TrustManager.
    throw new Exception("Couldn't initialize");
  }

  @Override public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegate.checkClientTrusted(chain, authType);
  }

  @Override public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegate.checkServerTrusted(chain, authType);
  }

  @Override public X509Certificate[] getAcceptedIssuers() {
    return this.delegate.getAcceptedIssuers();
  }
}
