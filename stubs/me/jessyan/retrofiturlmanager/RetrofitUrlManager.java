// Stand-in for RetrofitUrlManager (me.jessyan, not served): an OkHttp interceptor that sends a request
// carrying a "Domain-Name: <name>" header to the URL registered under that name: the scheme, host and
// port are taken from it, and its path goes in front of the request's unless the request's path
// already starts with it. The header itself is not sent.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("not a URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    public void clearAllDomain() {
        domains.clear();
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url();
        List<String> domainPath = new ArrayList<>(domain.encodedPathSegments());
        domainPath.remove("");
        List<String> path = url.encodedPathSegments();
        HttpUrl.Builder urlBuilder = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
        boolean prefixed = path.size() >= domainPath.size() && path.subList(0, domainPath.size()).equals(domainPath);
        if (!prefixed) {
            urlBuilder.encodedPath("/");
            for (String segment : domainPath) {
                urlBuilder.addEncodedPathSegment(segment);
            }
            for (String segment : path) {
                urlBuilder.addEncodedPathSegment(segment);
            }
        }
        return builder.url(urlBuilder.build()).build();
    }
}
