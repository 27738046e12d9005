/*
 * Wires the application's dependency graph and injects it in two levels: a root component owns
 * app-wide providers and factories for eleven activity subcomponents, and each activity
 * subcomponent owns factories for the support fragments it hosts. builder() returns
 * DaggerAppComponentBuilder, whose build() fills in default modules, requires the MyApplication
 * seed and runs initialize(). inject(MyApplication) then gives the application five dispatching
 * injectors, marks it injected and hands it four plugins. Later, a dispatcher looks up the class
 * being injected, takes a fresh builder from that class's provider and builds a subcomponent for
 * that one object. Fragment injections that set a repository manager take it from the single
 * scoped ServiceHubImpl of the root component.
 */
package com.telberix.stock.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.telberix.module_base.base.BaseActivity_MembersInjector;
import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubFactory;
import com.telberix.module_base.d.ServiceHubImpl;
import com.telberix.moduleforums.comment.view.CommentActivity;
import com.telberix.moduleforums.comment.view.CommentActivityMembersInjector;
import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.view.CommentFragmentFactory;
import com.telberix.moduleforums.comment.view.MsgFragment;
import com.telberix.moduleforums.comment.view.MsgFragmentFactory;
import com.telberix.moduleforums.di.CommentFragmentModule;
import com.telberix.moduleforums.di.ForumsCommentFragmentModule;
import com.telberix.moduleforums.di.ForumsNotiFragmentModule;
import com.telberix.moduleforums.di.MineCommentFragmentModule;
import com.telberix.moduleforums.di.NotiSetingFragmentModule;
import com.telberix.moduleforums.di.PostCommentFragmentModule;
import com.telberix.moduleforums.di.TopicCommentFragmentModule;
import com.telberix.moduleforums.di.TopicDetailFragmentModule;
import com.telberix.moduleforums.di.UserForumsFragmentModule;
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity;
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiFragment;
import com.telberix.moduleforums.mineforums.view.MineForumsActivity;
import com.telberix.moduleforums.mineforums.view.MineForumsActivityMembersInjector;
import com.telberix.moduleforums.mineforums.view.MineForumsFragment;
import com.telberix.moduleforums.mineforums.view.MineForumsFragmentMembersInjector;
import com.telberix.moduleforums.mineforums.view.MineForumsV2Activity;
import com.telberix.moduleforums.notiseting.view.NotiSetingActivity;
import com.telberix.moduleforums.notiseting.view.NotiSetingFragment;
import com.telberix.moduleforums.postcomment.view.PostCommentActivity;
import com.telberix.moduleforums.postcomment.view.PostCommentActivityMembersInjector;
import com.telberix.moduleforums.postcomment.view.PostCommentFragment;
import com.telberix.moduleforums.postcomment.view.PostCommentFragmentFactory;
import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity;
import com.telberix.moduleforums.topicdetail.view.TopicDetailFragment;
import com.telberix.moduleforums.userforums.view.UserForumsActivity;
import com.telberix.moduleforums.userforums.view.UserForumsFragment;
import com.telberix.moduleforums.userforums.view.UserForumsFragment_MembersInjector;
import com.telberix.stock.ApplicationInjector;
import com.telberix.stock.MyApplication;
import com.telberix.stock.di.binding.CommentActivityModule;
import com.telberix.stock.di.binding.ForumsNotiActivityModule;
import com.telberix.stock.di.binding.MainActivityModule;
import com.telberix.stock.di.binding.MineForumsActivityModule;
import com.telberix.stock.di.binding.MineForumsActivityV2Module;
import com.telberix.stock.di.binding.MineForumsFragmentModule;
import com.telberix.stock.di.binding.MsgFragmentModule;
import com.telberix.stock.di.binding.MyAuthorArticalModule;
import com.telberix.stock.di.binding.NotiSetingModule;
import com.telberix.stock.di.binding.PostCommentActivityModule;
import com.telberix.stock.di.binding.StockDetailUpdateFragmentModule;
import com.telberix.stock.di.binding.StockHKActivityModule;
import com.telberix.stock.di.binding.StockHKContainerFragmentModule;
import com.telberix.stock.di.binding.StockUSContainerFragmentModule;
import com.telberix.stock.di.binding.TopicDetailModule;
import com.telberix.stock.di.binding.UserForumsActivityModule;
import com.telberix.stock.di.plugin.ApplicationPlugin;
import com.telberix.stock.di.plugin.ApplicationPluginModule;
import com.telberix.stock.di.plugin.ARouterPluginFactory;
import com.telberix.stock.di.plugin.EnvironmentPluginFactory;
import com.telberix.stock.di.plugin.ExceptionCatchPluginFactory;
import com.telberix.stock.di.plugin.MQTTPluginFactory;
import com.telberix.stock.module.base.view.activity.MyBaseActivityMembersInjector;
import com.telberix.stock.module.base.view.activity.SimpleActivityMembersInjector;
import com.telberix.stock.module.base.view.fragment.BaseFragmentInjector;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragmentMembersInjector;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragmentInjector;
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragmentInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Each instance owns its own DoubleCheck wrappers, so two components built from
 * two builders never share a Retrofit or a ServiceHubImpl. All nested subcomponent classes are
 * inner classes, so they read apiConfigProvider and the root framework-fragment dispatcher through
 * the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() on this provider returns a new PostCommentSubcomponentBuilder, so every
   * PostCommentActivity injected through the activity dispatcher gets its own
   * PostCommentSubcomponentImpl and its own fragment providers. The provider is keyed by
   * PostCommentActivity.class in activityInjectorMap.
   */
  private Provider<PostCommentActivityModule.PostCommentActivitySubcomponent.Builder>
      postCommentBuilderProvider;

  /**
   * Supplies a fresh StockHKSubcomponentBuilder per get(); the resulting subcomponent is the one
   * here with four support-fragment factories, the largest fragment map in this component.
   */
  private Provider<StockHKActivityModule.StockHKActivitySubcomponent.Builder> stockHKBuilderProvider;

  /**
   * Supplies a fresh CommentSubcomponentBuilder per get(), keyed by CommentActivity.class; that
   * subcomponent also creates a CommentFragment for the activity's own field.
   */
  private Provider<CommentActivityModule.CommentActivitySubcomponent.Builder>
      commentBuilderProvider;

  /**
   * Keyed by MainV2Activity.class in the activity map, although the subcomponent type it builds is
   * declared in MainActivityModule; the builder it returns is MainV2SubcomponentBuilder.
   */
  private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainV2BuilderProvider;

  /**
   * Supplies builders for MineForumsActivity; in that subcomponent CommentFragment is served by
   * the MineCommentFragmentModule subcomponent rather than by CommentFragmentModule.
   */
  private Provider<MineForumsActivityModule.MineForumsActivitySubcomponent.Builder>
      mineForumsBuilderProvider;

  /**
   * Supplies builders for UserForumsActivity, whose subcomponent maps two fragment classes:
   * UserForumsFragment and CommentFragment.
   */
  private Provider<UserForumsActivityModule.UserForumsActivitySubcomponent.Builder>
      userForumsBuilderProvider;

  /**
   * Supplies builders for ForumsNotiActivity; that subcomponent knows only ForumsNotiFragment.
   */
  private Provider<ForumsNotiActivityModule.ForumsNotiActivitySubcomponent.Builder>
      forumsNotiBuilderProvider;

  /**
   * Supplies builders for the subcomponent keyed by NotiSetingActivity.class; it knows only
   * NotiSetingFragment.
   */
  private Provider<NotiSetingModule.NotiSetingSubcomponent.Builder> notiSetingBuilderProvider;

  /**
   * Supplies builders for TopicDetailActivity, whose subcomponent maps CommentFragment to the
   * ForumsCommentFragmentModule subcomponent and also maps TopicDetailFragment.
   */
  private Provider<TopicDetailModule.TopicDetailSubcomponent.Builder> topicDetailBuilderProvider;

  /**
   * Supplies builders for MyAuthorArticalActivity; that activity is injected through
   * MyBaseActivityMembersInjector rather than BaseActivity_MembersInjector.
   */
  private Provider<MyAuthorArticalModule.MyAuthorArticalSubcomponent.Builder>
      myAuthorArticalBuilderProvider;

  /**
   * Supplies builders for MineForumsV2Activity, whose subcomponent maps MsgFragment and
   * MineForumsFragment; injecting one MineForumsFragment there creates three MsgFragment objects.
   */
  private Provider<MineForumsActivityV2Module.MineForumsActivityV2Subcomponent.Builder>
      mineForumsV2BuilderProvider;

  /**
   * Wrapped in DoubleCheck, so nothing is built until the first get(); that call runs
   * RetrofitFactory over the builder's NetworkModule and every later call returns the same
   * Retrofit for this component.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * InstanceFactory over the MyApplication seed; get() returns that same object each time. It
   * feeds only the ApplicationFactory in databaseModule.
   */
  private Provider<MyApplication> applicationProvider;

  /**
   * The one repository manager handed to fragments. DoubleCheck builds a single ServiceHubImpl on
   * the first get(), which first pulls Retrofit, and returns it to every later caller in every
   * subcomponent of this root.
   */
  private Provider<ServiceHubImpl> apiConfigProvider;

  /**
   * Holds an ApplicationFactory created from appModule and applicationProvider. Unlike the
   * providers around it, it is not wrapped in DoubleCheck, and it is read only by
   * ServiceHubFactory in initialize().
   */
  private ApplicationFactory databaseModule;

  /**
   * The ApplicationPluginModule taken from the builder. It is kept as a field because
   * interceptorSet() reads it later, at application injection time, and not during initialize().
   */
  private ApplicationPluginModule networkModule;

  /**
   * Entry point of AndroidInjector<MyApplication>. The dispatchers and the plugin set reach the
   * application only through this call, after build() has run initialize().
   */
  @Override
  public void inject(MyApplication arg0) {
    injectApplication((MyApplication) arg0);
  }

  /**
   * Reached only from DaggerAppComponentBuilder.buildAppComponent, after the seed check and after
   * the three modules have been defaulted, so initialize never reads a null module or a null
   * application from the builder.
   */
  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns an unseeded builder. seedInstance must receive the MyApplication before build(),
   * otherwise buildAppComponent throws IllegalStateException; a null seed is rejected earlier by
   * setApplication.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Maps each of the eleven activity classes to the provider of its subcomponent builder; the size
   * hint 11 matches the eleven puts. The raw Provider casts let builder providers stand in for the
   * AndroidInjector.Factory value type, which is why unchecked warnings are suppressed. Each call
   * builds a new map, and an activity class with no entry here gets no factory from the
   * dispatcher.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(11)
        .put(PostCommentActivity.class, (Provider) postCommentBuilderProvider)
        .put(StockHKActivity.class, (Provider) stockHKBuilderProvider)
        .put(CommentActivity.class, (Provider) commentBuilderProvider)
        .put(MainV2Activity.class, (Provider) mainV2BuilderProvider)
        .put(MineForumsActivity.class, (Provider) mineForumsBuilderProvider)
        .put(UserForumsActivity.class, (Provider) userForumsBuilderProvider)
        .put(ForumsNotiActivity.class, (Provider) forumsNotiBuilderProvider)
        .put(NotiSetingActivity.class, (Provider) notiSetingBuilderProvider)
        .put(TopicDetailActivity.class, (Provider) topicDetailBuilderProvider)
        .put(MyAuthorArticalActivity.class, (Provider) myAuthorArticalBuilderProvider)
        .put(MineForumsV2Activity.class, (Provider) mineForumsV2BuilderProvider)
        .build();
  }

  /**
   * Builds the activity dispatcher over a fresh copy of the map. injectDaggerMembers calls this
   * once per application injection, so the application keeps the dispatcher from that call.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * Built over an empty map: no broadcast receiver class has a factory in this component, so a
   * lookup for any receiver finds nothing.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Empty map of framework fragments. This same method is what every activity subcomponent passes
   * as its framework fragment injector through DaggerAppComponent.this.fragmentInjector(), so
   * framework fragments inside any activity also find no factory.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Empty map of services; no service class can be resolved through this dispatcher.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Empty map of content providers; no content provider class can be resolved through this
   * dispatcher.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Collects the four plugins by calling each factory's proxy method directly on networkModule.
   * Nothing here scopes them, so each call to this method asks the module again; the size hint 4
   * matches the four adds. injectDaggerMembers calls it once per application injection.
   */
  private Set<ApplicationPlugin> interceptorSet() {
    return SetBuilder.<ApplicationPlugin>newSetBuilder(4)
        .add(ARouterPluginFactory.proxyProvideARouterPlugin(networkModule))
        .add(EnvironmentPluginFactory.proxyProvideEnvironmentPlugin(networkModule))
        .add(ExceptionCatchPluginFactory.proxyProvideExceptionCatchPlugin(networkModule))
        .add(MQTTPluginFactory.proxyProvideMQTTPlugin(networkModule))
        .build();
  }

  /**
   * Sets every provider before any injection can run. The eleven activity providers only construct
   * builders, so their order does not matter. The last five assignments must keep their order:
   * each factory is handed the provider fields as they stand at that moment, so moving
   * retrofitProvider or applicationProvider below the factories that take them would hand those
   * factories null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponentBuilder builder) {
    // Each get() creates a new builder, so the dispatcher builds a separate
    // PostCommentSubcomponentImpl for every PostCommentActivity it injects.
    this.postCommentBuilderProvider =
        new Provider<PostCommentActivityModule.PostCommentActivitySubcomponent.Builder>() {
          @Override
          public PostCommentActivityModule.PostCommentActivitySubcomponent.Builder get() {
            return new PostCommentSubcomponentBuilder();
          }
        };
    // Same pattern for StockHKActivity: one new builder, hence one new subcomponent, per injected
    // activity.
    this.stockHKBuilderProvider =
        new Provider<StockHKActivityModule.StockHKActivitySubcomponent.Builder>() {
          @Override
          public StockHKActivityModule.StockHKActivitySubcomponent.Builder get() {
            return new StockHKSubcomponentBuilder();
          }
        };
    this.commentBuilderProvider =
        new Provider<CommentActivityModule.CommentActivitySubcomponent.Builder>() {
          @Override
          public CommentActivityModule.CommentActivitySubcomponent.Builder get() {
            return new CommentSubcomponentBuilder();
          }
        };
    // The MainActivityModule builder type is satisfied by MainV2SubcomponentBuilder; the activity
    // map keys this provider by MainV2Activity.class.
    this.mainV2BuilderProvider =
        new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule.MainActivitySubcomponent.Builder get() {
            return new MainV2SubcomponentBuilder();
          }
        };
    this.mineForumsBuilderProvider =
        new Provider<MineForumsActivityModule.MineForumsActivitySubcomponent.Builder>() {
          @Override
          public MineForumsActivityModule.MineForumsActivitySubcomponent.Builder get() {
            return new MineForumsSubcomponentBuilder();
          }
        };
    this.userForumsBuilderProvider =
        new Provider<UserForumsActivityModule.UserForumsActivitySubcomponent.Builder>() {
          @Override
          public UserForumsActivityModule.UserForumsActivitySubcomponent.Builder get() {
            return new UserForumsSubcomponentBuilder();
          }
        };
    this.forumsNotiBuilderProvider =
        new Provider<ForumsNotiActivityModule.ForumsNotiActivitySubcomponent.Builder>() {
          @Override
          public ForumsNotiActivityModule.ForumsNotiActivitySubcomponent.Builder get() {
            return new ForumsNotiSubcomponentBuilder();
          }
        };
    this.notiSetingBuilderProvider =
        new Provider<NotiSetingModule.NotiSetingSubcomponent.Builder>() {
          @Override
          public NotiSetingModule.NotiSetingSubcomponent.Builder get() {
            return new NotiSetingSubcomponentBuilder();
          }
        };
    this.topicDetailBuilderProvider =
        new Provider<TopicDetailModule.TopicDetailSubcomponent.Builder>() {
          @Override
          public TopicDetailModule.TopicDetailSubcomponent.Builder get() {
            return new TopicDetailSubcomponentBuilder();
          }
        };
    this.myAuthorArticalBuilderProvider =
        new Provider<MyAuthorArticalModule.MyAuthorArticalSubcomponent.Builder>() {
          @Override
          public MyAuthorArticalModule.MyAuthorArticalSubcomponent.Builder get() {
            return new MyAuthorArticalSubcomponentBuilder();
          }
        };
    // Last activity provider; it matches the eleventh map entry, MineForumsV2Activity.class.
    this.mineForumsV2BuilderProvider =
        new Provider<MineForumsActivityV2Module.MineForumsActivityV2Subcomponent.Builder>() {
          @Override
          public MineForumsActivityV2Module.MineForumsActivityV2Subcomponent.Builder get() {
            return new MineForumsV2SubcomponentBuilder();
          }
        };
    // Copied from the builder for later use by interceptorSet(); the builder itself is not kept by
    // the component.
    this.networkModule = builder.networkModule;
    // DoubleCheck makes Retrofit creation lazy and once per component: RetrofitFactory runs only
    // when apiConfigProvider first needs it.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.apiNetworkModule));
    // Wraps the application seed, which setApplication has already null-checked and
    // buildAppComponent has confirmed is set.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Reads applicationProvider, so it must come after the line above; the result is not wrapped
    // in DoubleCheck.
    this.databaseModule = ApplicationFactory.create(builder.appModule, applicationProvider);
    // Depends on both retrofitProvider and databaseModule, so it must stay last. Example: the
    // first fragment injection calls get(), which builds Retrofit once and one ServiceHubImpl; a
    // second fragment injection calls get() again and receives that same ServiceHubImpl without
    // touching RetrofitFactory.
    this.apiConfigProvider = DoubleCheck.provider(ServiceHubFactory.create(retrofitProvider, databaseModule));
  }

  /**
   * Public form of inject; it discards the instance that injectDaggerMembers returns.
   */
  public void injectApplication(MyApplication application) {
    injectDaggerMembers(application);
  }

  /**
   * Sets the five dispatchers, then calls injectSetInjected, then installs the plugin set, and
   * returns the same object it received. Each call builds new dispatcher objects, though they all
   * read the same provider fields of this component.
   */
  private MyApplication injectDaggerMembers(MyApplication instance) {
    // The only dispatcher with entries: the eleven activity factories from activityInjectorMap.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Placed after all five dispatcher assignments, so the application is marked injected only
    // once it holds every dispatcher.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Plugins are installed last, after the injected mark; interceptorSet builds the set during
    // this call.
    ApplicationInjector.injectPlugins(instance, interceptorSet());
    return instance;
  }

  /**
   * Graph for one PostCommentActivity. It owns a provider of PostCommentFragment builders, exposes
   * a support-fragment dispatcher over it, injects the activity and also builds the
   * PostCommentFragment stored in the activity.
   */
  private final class PostCommentSubcomponentImpl
      implements PostCommentActivityModule.PostCommentActivitySubcomponent {
    /**
     * Returns a new PostCommentFragmentSubcomponentBuilder per get(); it is the only value in this
     * subcomponent's fragment map.
     */
    private Provider<PostCommentFragmentModule.PostCommentFragmentSubcomponent.Builder>
        postCommentFragmentBuilderProvider;

    /**
     * Called by the root activity dispatcher after it has seeded and built this subcomponent
     * through PostCommentSubcomponentBuilder.
     */
    @Override
    public void inject(PostCommentActivity arg0) {
      injectActivity((PostCommentActivity) arg0);
    }

    /**
     * Reached only from PostCommentSubcomponentBuilder.buildSubcomponent after its seed check. The
     * builder is passed on, but initialize reads nothing from it.
     */
    private PostCommentSubcomponentImpl(PostCommentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * One entry, so Collections.singletonMap is used instead of MapBuilder. Only
     * PostCommentFragment resolves through this activity's support dispatcher; any other support
     * fragment in this activity finds no factory.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              PostCommentFragment.class, (Provider) postCommentFragmentBuilderProvider);
    }

    /**
     * Builds a new dispatcher on every call. The activity, the fragment created by
     * providePostCommentFragment and any fragment injected later each receive a separate
     * dispatcher object over the same provider.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Creates a PostCommentFragment through PostCommentFragmentFactory and injects its members at
     * once, without going through the fragment subcomponent, so the instance handed to the
     * activity already holds a child injector and a repository manager.
     */
    private PostCommentFragment providePostCommentFragment() {
      return injectPostCommentFragment(PostCommentFragmentFactory.newPostCommentFragment());
    }

    /**
     * Runs from the constructor, so the provider exists before inject() can call
     * fragmentInjector(), which reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PostCommentSubcomponentBuilder builder) {
      this.postCommentFragmentBuilderProvider =
          new Provider<PostCommentFragmentModule.PostCommentFragmentSubcomponent.Builder>() {
            @Override
            public PostCommentFragmentModule.PostCommentFragmentSubcomponent.Builder get() {
              return new PostCommentFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Public target of inject(); it forwards to the private method that sets the fields.
     */
    public void injectActivity(PostCommentActivity activity) {
      injectPostCommentActivity(activity);
    }

    /**
     * Sets the same two members as PostCommentFragmentSubcomponentImpl: this activity's dispatcher
     * as child injector and the shared ServiceHubImpl. When this is the first injection in the app
     * that needs a repository manager, apiConfigProvider.get() here builds Retrofit and
     * ServiceHubImpl.
     */
    private PostCommentFragment injectPostCommentFragment(PostCommentFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      BaseFragment_MembersInjector.injectRepositoryManager(
          instance, apiConfigProvider.get());
      return instance;
    }

    /**
     * The support injector comes from this subcomponent and the framework injector from the root.
     * The third step builds a new PostCommentFragment on every injection of the activity, so
     * injecting the same activity twice replaces its fragment with a fresh one.
     */
    private PostCommentActivity injectPostCommentActivity(PostCommentActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      PostCommentActivityMembersInjector.injectPostCommentFragment(instance, providePostCommentFragment());
      return instance;
    }

    /**
     * Builder the activity's dispatcher gets for a PostCommentFragment. seedInstance stores the
     * fragment and buildSubcomponent only checks that it is set; the Impl constructor ignores the
     * builder, so the target reaches the Impl only through inject().
     */
    private final class PostCommentFragmentSubcomponentBuilder
        extends PostCommentFragmentModule.PostCommentFragmentSubcomponent.Builder {
      private PostCommentFragment postCommentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(PostCommentFragment arg0) {
        setPostCommentFragment((PostCommentFragment) arg0);
      }

      public PostCommentFragmentModule.PostCommentFragmentSubcomponent buildSubcomponent() {
        // Guards against build() without a seed; a null seed cannot reach here because
        // setPostCommentFragment rejects it.
        if (postCommentFragment == null) {
          throw new IllegalStateException(PostCommentFragment.class.getCanonicalName() + " must be set");
        }
        return new PostCommentFragmentSubcomponentImpl(this);
      }

      public void setPostCommentFragment(PostCommentFragment object) {
        this.postCommentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent. It reaches the host activity's dispatcher through
     * PostCommentSubcomponentImpl.this, so children of the fragment resolve against the same
     * single-entry map.
     */
    private final class PostCommentFragmentSubcomponentImpl
        implements PostCommentFragmentModule.PostCommentFragmentSubcomponent {
      private PostCommentFragmentSubcomponentImpl(PostCommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PostCommentFragment arg0) {
        injectPostCommentFragment((PostCommentFragment) arg0);
      }

      public void injectPostCommentFragment(PostCommentFragment instance) {
        injectPostCommentFragmentMembers(instance);
      }

      /**
       * Same two members as the activity-level injectPostCommentFragment, but called when the
       * dispatcher injects a PostCommentFragment attached to the activity.
       */
      private PostCommentFragment injectPostCommentFragmentMembers(PostCommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, PostCommentSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the PostCommentActivity graph. A null seed throws NullPointerException, and build()
   * without a seed throws IllegalStateException.
   */
  private final class PostCommentSubcomponentBuilder
      extends PostCommentActivityModule.PostCommentActivitySubcomponent.Builder {
    /**
     * Assigned only by setPostCommentActivity; buildSubcomponent reads it only to check that it
     * was set.
     */
    private PostCommentActivity postCommentActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(PostCommentActivity arg0) {
      setPostCommentActivity((PostCommentActivity) arg0);
    }

    /**
     * Returns a new PostCommentSubcomponentImpl on each call, so building twice from one builder
     * yields two independent activity graphs that still share the root's scoped providers.
     */
    public PostCommentActivityModule.PostCommentActivitySubcomponent buildSubcomponent() {
      if (postCommentActivity == null) {
        throw new IllegalStateException(PostCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new PostCommentSubcomponentImpl(this);
    }

    public void setPostCommentActivity(PostCommentActivity object) {
      this.postCommentActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one StockHKActivity with four support-fragment factories: CommentFragment, both
   * container fragments and StockDetailUpdateFragment. Every fragment subcomponent inside uses
   * this activity's dispatcher as its child injector, so fragments nested in the containers
   * resolve through the same four-entry map.
   */
  private final class StockHKSubcomponentImpl
      implements StockHKActivityModule.StockHKActivitySubcomponent {
    private Provider<StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent.Builder>
        stockHKContainerFragmentBuilderProvider;

    private Provider<StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent.Builder>
        stockUSContainerFragmentBuilderProvider;

    private Provider<
            StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.Builder>
        stockDetailUpdateFragmentBuilderProvider;

    /**
     * Typed as the CommentFragmentModule builder; get() constructs the nested
     * CommentFragmentSubcomponentBuilder declared in this class, not the same-named classes in
     * other activity subcomponents.
     */
    private Provider<
            CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>
        commentFragmentBuilderProvider;

    @Override
    public void inject(StockHKActivity arg0) {
      injectActivity((StockHKActivity) arg0);
    }

    private StockHKSubcomponentImpl(StockHKSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // The size hint 4 matches the four puts. Here CommentFragment is keyed to the
      // CommentFragmentModule subcomponent; in MineForums, UserForums and TopicDetail the same
      // class is keyed to other modules' subcomponents.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
          .put(
              CommentFragment.class,
              (Provider) commentFragmentBuilderProvider)
          .put(
              StockHKContainerFragment.class,
              (Provider) stockHKContainerFragmentBuilderProvider)
          .put(
              StockUSContainerFragment.class,
              (Provider) stockUSContainerFragmentBuilderProvider)
          .put(
              StockDetailUpdateFragment.class,
              (Provider) stockDetailUpdateFragmentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call; the container and comment fragment injections below each call this
     * separately.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Sets all four providers before fragmentInjectorMap can read them; their order among
     * themselves does not matter because none reads another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StockHKSubcomponentBuilder builder) {
      this.commentFragmentBuilderProvider =
          new Provider<
              CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>() {
            @Override
            public CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder
                get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
      this.stockHKContainerFragmentBuilderProvider =
          new Provider<StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent.Builder>() {
            @Override
            public StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent.Builder get() {
              return new StockHKContainerFragmentSubcomponentBuilder();
            }
          };
      this.stockUSContainerFragmentBuilderProvider =
          new Provider<StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent.Builder>() {
            @Override
            public StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent.Builder get() {
              return new StockUSContainerFragmentSubcomponentBuilder();
            }
          };
      this.stockDetailUpdateFragmentBuilderProvider =
          new Provider<
              StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.Builder>() {
            @Override
            public StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.Builder get() {
              return new StockDetailUpdateFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(StockHKActivity activity) {
      injectStockHKActivity(activity);
    }

    /**
     * Sets only the two dispatchers; unlike the PostComment and Comment activities, no fragment is
     * created for this activity during injection.
     */
    private StockHKActivity injectStockHKActivity(StockHKActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for a StockHKContainerFragment; like the others, it stores the seed only to check
     * that it was set before building.
     */
    private final class StockHKContainerFragmentSubcomponentBuilder
        extends StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent.Builder {
      private StockHKContainerFragment stockHKContainerFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(StockHKContainerFragment arg0) {
        setStockHKContainerFragment((StockHKContainerFragment) arg0);
      }

      public StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent buildSubcomponent() {
        if (stockHKContainerFragment == null) {
          throw new IllegalStateException(StockHKContainerFragment.class.getCanonicalName() + " must be set");
        }
        return new StockHKContainerFragmentSubcomponentImpl(this);
      }

      public void setStockHKContainerFragment(StockHKContainerFragment object) {
        this.stockHKContainerFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-container subcomponent; each injection of a container creates a brand-new
     * CommentFragment through provideCommentFragment.
     */
    private final class StockHKContainerFragmentSubcomponentImpl
        implements StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent {
      private StockHKContainerFragmentSubcomponentImpl(StockHKContainerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StockHKContainerFragment arg0) {
        injectStockHKContainerFragment((StockHKContainerFragment) arg0);
      }

      /**
       * New CommentFragment per call, created by CommentFragmentFactory and injected directly
       * rather than through CommentFragmentSubcomponentImpl.
       */
      private CommentFragment provideCommentFragment() {
        return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
      }

      public void injectStockHKContainerFragment(StockHKContainerFragment instance) {
        injectStockHKContainerFragmentMembers(instance);
      }

      /**
       * Gives the directly created CommentFragment the StockHK activity's dispatcher and the
       * shared ServiceHubImpl, the same members CommentFragmentSubcomponentImpl would set.
       */
      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }

      /**
       * Base members first, then the comment fragment. Example: one container injection calls
       * fragmentInjector() twice, here and inside provideCommentFragment, producing two
       * dispatchers, and calls apiConfigProvider.get() twice, receiving the same ServiceHubImpl
       * both times.
       */
      private StockHKContainerFragment injectStockHKContainerFragmentMembers(StockHKContainerFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        StockHKContainerFragmentInjector.setCommentFragment(instance, provideCommentFragment());
        return instance;
      }
    }

    /**
     * Builder for a StockUSContainerFragment; the stored seed only gates buildSubcomponent.
     */
    private final class StockUSContainerFragmentSubcomponentBuilder
        extends StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent.Builder {
      private StockUSContainerFragment stockUSContainerFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(StockUSContainerFragment arg0) {
        setStockUSContainerFragment((StockUSContainerFragment) arg0);
      }

      public StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent buildSubcomponent() {
        if (stockUSContainerFragment == null) {
          throw new IllegalStateException(StockUSContainerFragment.class.getCanonicalName() + " must be set");
        }
        return new StockUSContainerFragmentSubcomponentImpl(this);
      }

      public void setStockUSContainerFragment(StockUSContainerFragment object) {
        this.stockUSContainerFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Same sequence as the HK container subcomponent; the comment fragment is set through
     * StockUSContainerFragmentInjector, and the child injector is still the StockHK activity's
     * dispatcher.
     */
    private final class StockUSContainerFragmentSubcomponentImpl
        implements StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent {
      private StockUSContainerFragmentSubcomponentImpl(StockUSContainerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StockUSContainerFragment arg0) {
        injectStockUSContainerFragment((StockUSContainerFragment) arg0);
      }

      private CommentFragment provideCommentFragment() {
        return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
      }

      public void injectStockUSContainerFragment(StockUSContainerFragment instance) {
        injectStockUSContainerFragmentMembers(instance);
      }

      /**
       * The CommentFragment made for the US container is wired to the StockHK activity's
       * dispatcher, since that activity hosts the container.
       */
      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }

      /**
       * Base members, then a freshly built CommentFragment; every injection of the US container
       * creates its own comment fragment.
       */
      private StockUSContainerFragment injectStockUSContainerFragmentMembers(StockUSContainerFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        StockUSContainerFragmentInjector.setCommentFragment(instance, provideCommentFragment());
        return instance;
      }
    }

    /**
     * Builder for a StockDetailUpdateFragment; the stored seed only gates buildSubcomponent.
     */
    private final class StockDetailUpdateFragmentSubcomponentBuilder
        extends StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.Builder {
      private StockDetailUpdateFragment stockDetailUpdateFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(StockDetailUpdateFragment arg0) {
        setStockDetailUpdateFragment((StockDetailUpdateFragment) arg0);
      }

      public StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent
          buildSubcomponent() {
        if (stockDetailUpdateFragment == null) {
          throw new IllegalStateException(StockDetailUpdateFragment.class.getCanonicalName() + " must be set");
        }
        return new StockDetailUpdateFragmentSubcomponentImpl(this);
      }

      public void setStockDetailUpdateFragment(StockDetailUpdateFragment object) {
        this.stockDetailUpdateFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent for StockDetailUpdateFragment; it still builds a
     * CommentFragment for each injection.
     */
    private final class StockDetailUpdateFragmentSubcomponentImpl
        implements StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent {
      private StockDetailUpdateFragmentSubcomponentImpl(StockDetailUpdateFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StockDetailUpdateFragment arg0) {
        injectStockDetailUpdateFragment((StockDetailUpdateFragment) arg0);
      }

      /**
       * New CommentFragment per call, injected with the activity's dispatcher and the shared
       * ServiceHubImpl.
       */
      private CommentFragment provideCommentFragment() {
        return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
      }

      public void injectStockDetailUpdateFragment(StockDetailUpdateFragment instance) {
        injectStockDetailUpdateFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }

      /**
       * Uses BaseFragmentInjector rather than BaseFragment_MembersInjector and sets only the child
       * injector and a new CommentFragment; this fragment itself receives no repository manager
       * here, while the CommentFragment handed to it does.
       */
      private StockDetailUpdateFragment injectStockDetailUpdateFragmentMembers(
          StockDetailUpdateFragment instance) {
        BaseFragmentInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        StockDetailUpdateFragmentMembersInjector.injectCommentFragment(
            instance, provideCommentFragment());
        return instance;
      }
    }

    /**
     * Builder used when the StockHK activity's dispatcher injects a CommentFragment attached to
     * it, as opposed to the CommentFragment objects built directly by the container subcomponents.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public CommentFragmentModule.CommentFragmentSubcomponent
          buildSubcomponent() {
        // Guards against build() without a seed; null seeds are stopped earlier by
        // setCommentFragment.
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment arg0) {
        this.commentFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Stateless subcomponent for a dispatcher-injected CommentFragment; it sets the same members
     * as the direct injection helpers above.
     */
    private final class CommentFragmentSubcomponentImpl
        implements CommentFragmentModule.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      /**
       * Child injector is the StockHK activity's dispatcher, so fragments inside the comment
       * fragment can resolve any of the activity's four classes.
       */
      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, StockHKSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the StockHKActivity graph. It has the same seeding rules as the other activity
   * builders: a null seed throws NullPointerException, and a missing seed throws
   * IllegalStateException at build().
   */
  private final class StockHKSubcomponentBuilder
      extends StockHKActivityModule.StockHKActivitySubcomponent.Builder {
    /**
     * Assigned only by setStockHKActivity; buildSubcomponent reads it only to check that it was
     * set.
     */
    private StockHKActivity stockHKActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(StockHKActivity arg0) {
      setStockHKActivity((StockHKActivity) arg0);
    }

    /**
     * Returns a new StockHKSubcomponentImpl per call, each with its own four fragment providers.
     */
    public StockHKActivityModule.StockHKActivitySubcomponent buildSubcomponent() {
      if (stockHKActivity == null) {
        throw new IllegalStateException(StockHKActivity.class.getCanonicalName() + " must be set");
      }
      return new StockHKSubcomponentImpl(this);
    }

    public void setStockHKActivity(StockHKActivity object) {
      this.stockHKActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one CommentActivity. Its dispatcher knows only CommentFragment, and injecting the
   * activity also creates one CommentFragment for the activity's own field.
   */
  private final class CommentSubcomponentImpl
      implements CommentActivityModule.CommentActivitySubcomponent {
    private Provider<
            CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>
        commentFragmentBuilderProvider;

    @Override
    public void inject(CommentActivity arg0) {
      injectActivity((CommentActivity) arg0);
    }

    private CommentSubcomponentImpl(CommentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Single entry, so only CommentFragment resolves through this activity's support dispatcher.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              CommentFragment.class, (Provider) commentFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Creates a CommentFragment through its factory and injects it directly with this activity's
     * dispatcher and the shared ServiceHubImpl.
     */
    private CommentFragment provideCommentFragment() {
      return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
    }

    /**
     * Sets the one provider before fragmentInjectorMap can read it; the builder argument is not
     * read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommentSubcomponentBuilder builder) {
      this.commentFragmentBuilderProvider =
          new Provider<
              CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>() {
            @Override
            public CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder
                get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * Activity-level helper used by provideCommentFragment; the fragment subcomponent below has
     * its own method with the same name and body.
     */
    private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      BaseFragment_MembersInjector.injectRepositoryManager(
          instance, apiConfigProvider.get());
      return instance;
    }

    /**
     * Support dispatcher from this subcomponent, framework dispatcher from the root, then a new
     * CommentFragment on every injection of the activity.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      CommentActivityMembersInjector.injectCommentFragment(instance, provideCommentFragment());
      return instance;
    }

    /**
     * Nested builder that this subcomponent's provider returns; the same simple name in other
     * activity subcomponents refers to different classes.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends CommentFragmentModule.CommentFragmentSubcomponent
                .CommentFragmentSubcomponentBuilder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public CommentFragmentModule.CommentFragmentSubcomponent
          buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent for a CommentFragment attached to CommentActivity; its child injector
     * is CommentSubcomponentImpl's dispatcher.
     */
    private final class CommentFragmentSubcomponentImpl
        implements CommentFragmentModule.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, CommentSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class CommentSubcomponentBuilder
      extends CommentActivityModule.CommentActivitySubcomponent.Builder {
    /**
     * Assigned only by setCommentActivity; checked for null at build time and not read otherwise.
     */
    private CommentActivity commentActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(CommentActivity arg0) {
      setCommentActivity((CommentActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new CommentSubcomponentImpl per call.
     */
    public CommentActivityModule.CommentActivitySubcomponent buildSubcomponent() {
      if (commentActivity == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentSubcomponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null activity, so buildSubcomponent can only
     * fail on a seed that was never set.
     */
    public void setCommentActivity(CommentActivity object) {
      this.commentActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one MainV2Activity with a CommentFragment factory only. Unlike most activities here
   * it is injected through SimpleActivityMembersInjector, and no fragment is created for it during
   * injection.
   */
  private final class MainV2SubcomponentImpl
      implements MainActivityModule.MainActivitySubcomponent {
    private Provider<
            CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>
        commentFragmentBuilderProvider;

    @Override
    public void inject(MainV2Activity arg0) {
      injectActivity((MainV2Activity) arg0);
    }

    private MainV2SubcomponentImpl(MainV2SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Single entry mapping CommentFragment to the CommentFragmentModule builder nested in this
      // class.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              CommentFragment.class, (Provider) commentFragmentBuilderProvider);
    }

    /**
     * New dispatcher per call; the activity and each comment fragment it hosts get separate
     * dispatcher objects over the same provider.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainV2SubcomponentBuilder builder) {
      this.commentFragmentBuilderProvider =
          new Provider<
              CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>() {
            @Override
            public CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder
                get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(MainV2Activity activity) {
      injectMainV2Activity(activity);
    }

    /**
     * Sets the root's framework dispatcher and then this subcomponent's support dispatcher through
     * SimpleActivityMembersInjector, the reverse order of the BaseActivity_MembersInjector
     * activities; no fragment field is filled.
     */
    private MainV2Activity injectMainV2Activity(MainV2Activity instance) {
      SimpleActivityMembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      SimpleActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Builder returned by commentFragmentBuilderProvider in this class; it only stores the seed to
     * check that it was set.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends CommentFragmentModule.CommentFragmentSubcomponent
                .CommentFragmentSubcomponentBuilder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      /**
       * Guards against build() without a seed, then returns a new stateless Impl.
       */
      public CommentFragmentModule.CommentFragmentSubcomponent buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(
              CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent; its child injector is MainV2SubcomponentImpl's dispatcher, so nested
     * fragments resolve only CommentFragment.
     */
    private final class CommentFragmentSubcomponentImpl
        implements CommentFragmentModule.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainV2SubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the MainV2Activity graph. Same rules: null rejected at set time,
   * and a missing seed rejected at build().
   */
  private final class MainV2SubcomponentBuilder
      extends MainActivityModule.MainActivitySubcomponent.Builder {
    /**
     * Assigned only by setMainV2Activity; buildSubcomponent reads it only for the null check.
     */
    private MainV2Activity mainV2Activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(MainV2Activity arg0) {
      setMainV2Activity((MainV2Activity) arg0);
    }

    /**
     * Returns a new MainV2SubcomponentImpl per call; it satisfies the MainActivityModule
     * subcomponent type.
     */
    public MainActivityModule.MainActivitySubcomponent buildSubcomponent() {
      if (mainV2Activity == null) {
        throw new IllegalStateException(MainV2Activity.class.getCanonicalName() + " must be set");
      }
      return new MainV2SubcomponentImpl(this);
    }

    public void setMainV2Activity(MainV2Activity object) {
      this.mainV2Activity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one MineForumsActivity. Here CommentFragment is served by a
   * MineCommentFragmentModule subcomponent, so the same fragment class is injected by a different
   * subcomponent type depending on which activity's dispatcher handles it.
   */
  private final class MineForumsSubcomponentImpl
      implements MineForumsActivityModule.MineForumsActivitySubcomponent {
    /**
     * Holds builders typed by MineCommentFragmentModule, but the map below keys them by
     * CommentFragment.class.
     */
    private Provider<MineCommentFragmentModule.MineCommentFragmentSubcomponent.Builder>
        mineCommentFragmentBuilderProvider;

    @Override
    public void inject(MineForumsActivity arg0) {
      injectActivity((MineForumsActivity) arg0);
    }

    private MineForumsSubcomponentImpl(MineForumsSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Key and provider names differ: CommentFragment.class maps to
      // mineCommentFragmentBuilderProvider, and that is the only entry.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              CommentFragment.class, (Provider) mineCommentFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Creates a CommentFragment directly and injects it with this activity's dispatcher; used once
     * per activity injection.
     */
    private CommentFragment provideCommentFragment() {
      return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MineForumsSubcomponentBuilder builder) {
      this.mineCommentFragmentBuilderProvider =
          new Provider<MineCommentFragmentModule.MineCommentFragmentSubcomponent.Builder>() {
            @Override
            public MineCommentFragmentModule.MineCommentFragmentSubcomponent.Builder get() {
              // Resolves to this class's own nested CommentFragmentSubcomponentBuilder, which
              // extends the MineCommentFragmentModule builder; the same simple name in other
              // activity subcomponents names different classes.
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(MineForumsActivity activity) {
      injectMineForumsActivity(activity);
    }

    /**
     * Activity-level helper for the CommentFragment created during activity injection; the
     * fragment subcomponent below sets the same two members for dispatcher-injected comment
     * fragments.
     */
    private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      BaseFragment_MembersInjector.injectRepositoryManager(
          instance, apiConfigProvider.get());
      return instance;
    }

    /**
     * Two dispatchers, then a new CommentFragment on each injection of the activity, stored
     * through MineForumsActivityMembersInjector.
     */
    private MineForumsActivity injectMineForumsActivity(MineForumsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      MineForumsActivityMembersInjector.injectCommentFragment(instance, provideCommentFragment());
      return instance;
    }

    /**
     * Nested builder for the MineCommentFragmentModule subcomponent; it stores the seed only to
     * check that it was set.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends MineCommentFragmentModule.MineCommentFragmentSubcomponent.Builder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public MineCommentFragmentModule.MineCommentFragmentSubcomponent buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent; the comment fragment it injects gets MineForumsSubcomponentImpl's
     * dispatcher, which again maps only CommentFragment.
     */
    private final class CommentFragmentSubcomponentImpl
        implements MineCommentFragmentModule.MineCommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MineForumsSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class MineForumsSubcomponentBuilder
      extends MineForumsActivityModule.MineForumsActivitySubcomponent.Builder {
    /**
     * Assigned only by setMineForumsActivity; checked, not otherwise read.
     */
    private MineForumsActivity mineForumsActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(MineForumsActivity arg0) {
      setMineForumsActivity((MineForumsActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new MineForumsSubcomponentImpl per call.
     */
    public MineForumsActivityModule.MineForumsActivitySubcomponent buildSubcomponent() {
      if (mineForumsActivity == null) {
        throw new IllegalStateException(MineForumsActivity.class.getCanonicalName() + " must be set");
      }
      return new MineForumsSubcomponentImpl(this);
    }

    public void setMineForumsActivity(MineForumsActivity object) {
      this.mineForumsActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one UserForumsActivity with two factories: UserForumsFragment and, under the
   * TopicCommentFragmentModule subcomponent, CommentFragment. The activity itself gets no fragment
   * during injection; the comment fragment is created when UserForumsFragment is injected.
   */
  private final class UserForumsSubcomponentImpl
      implements UserForumsActivityModule.UserForumsActivitySubcomponent {
    private Provider<TopicCommentFragmentModule.TopicCommentFragmentSubcomponent.Builder>
        topicCommentFragmentBuilderProvider;

    private Provider<UserForumsFragmentModule.UserForumsFragmentSubcomponent.Builder>
        userForumsFragmentBuilderProvider;

    @Override
    public void inject(UserForumsActivity arg0) {
      injectActivity((UserForumsActivity) arg0);
    }

    private UserForumsSubcomponentImpl(UserForumsSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // The size hint 2 matches the two puts; CommentFragment.class is keyed to
      // topicCommentFragmentBuilderProvider.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(
              UserForumsFragment.class,
              (Provider) userForumsFragmentBuilderProvider)
          .put(
              CommentFragment.class,
              (Provider) topicCommentFragmentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Sets both providers before fragmentInjectorMap can read them; neither reads the other, so
     * their order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserForumsSubcomponentBuilder builder) {
      this.userForumsFragmentBuilderProvider =
          new Provider<UserForumsFragmentModule.UserForumsFragmentSubcomponent.Builder>() {
            @Override
            public UserForumsFragmentModule.UserForumsFragmentSubcomponent.Builder get() {
              return new UserForumsFragmentSubcomponentBuilder();
            }
          };
      // Typed as the TopicCommentFragmentModule builder but constructs the nested
      // CommentFragmentSubcomponentBuilder declared below in this class.
      this.topicCommentFragmentBuilderProvider =
          new Provider<TopicCommentFragmentModule.TopicCommentFragmentSubcomponent.Builder>() {
            @Override
            public TopicCommentFragmentModule.TopicCommentFragmentSubcomponent.Builder get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(UserForumsActivity activity) {
      injectUserForumsActivity(activity);
    }

    /**
     * Sets only the two dispatchers; the CommentFragment for this screen is created by
     * UserForumsFragmentSubcomponentImpl instead.
     */
    private UserForumsActivity injectUserForumsActivity(UserForumsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for the TopicCommentFragmentModule subcomponent; the stored seed only gates
     * buildSubcomponent.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends TopicCommentFragmentModule.TopicCommentFragmentSubcomponent.Builder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public TopicCommentFragmentModule.TopicCommentFragmentSubcomponent buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent for a CommentFragment attached under UserForumsActivity; its child
     * injector is that activity's two-entry dispatcher.
     */
    private final class CommentFragmentSubcomponentImpl
        implements TopicCommentFragmentModule.TopicCommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserForumsSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }

    /**
     * Builder for a UserForumsFragment; the stored seed only gates buildSubcomponent.
     */
    private final class UserForumsFragmentSubcomponentBuilder
        extends UserForumsFragmentModule.UserForumsFragmentSubcomponent.Builder {
      private UserForumsFragment userForumsFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(UserForumsFragment arg0) {
        setUserForumsFragment((UserForumsFragment) arg0);
      }

      public UserForumsFragmentModule.UserForumsFragmentSubcomponent buildSubcomponent() {
        if (userForumsFragment == null) {
          throw new IllegalStateException(UserForumsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserForumsFragmentSubcomponentImpl(this);
      }

      public void setUserForumsFragment(UserForumsFragment object) {
        this.userForumsFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent; each UserForumsFragment injection creates one new
     * CommentFragment.
     */
    private final class UserForumsFragmentSubcomponentImpl
        implements UserForumsFragmentModule.UserForumsFragmentSubcomponent {
      private UserForumsFragmentSubcomponentImpl(UserForumsFragmentSubcomponentBuilder builder) {
      }

      /**
       * New CommentFragment per call, injected directly with the UserForums activity's dispatcher
       * and the shared ServiceHubImpl.
       */
      private CommentFragment provideCommentFragment() {
        return injectCommentFragmentMembers(CommentFragmentFactory.newInstance());
      }

      @Override
      public void inject(UserForumsFragment arg0) {
        injectUserForumsFragment((UserForumsFragment) arg0);
      }

      public void injectUserForumsFragment(UserForumsFragment instance) {
        injectUserForumsFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserForumsSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }

      /**
       * Base members, then the comment fragment through UserForumsFragment_MembersInjector.
       * Example: one injection calls fragmentInjector() twice and apiConfigProvider.get() twice,
       * producing two dispatchers but only one ServiceHubImpl.
       */
      private UserForumsFragment injectUserForumsFragmentMembers(UserForumsFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserForumsSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        UserForumsFragment_MembersInjector.setCommentFragment(instance, provideCommentFragment());
        return instance;
      }
    }
  }

  private final class UserForumsSubcomponentBuilder
      extends UserForumsActivityModule.UserForumsActivitySubcomponent.Builder {
    /**
     * Assigned only by setUserForumsActivity; read only for the null check.
     */
    private UserForumsActivity userForumsActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(UserForumsActivity arg0) {
      setUserForumsActivity((UserForumsActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new UserForumsSubcomponentImpl per call.
     */
    public UserForumsActivityModule.UserForumsActivitySubcomponent buildSubcomponent() {
      if (userForumsActivity == null) {
        throw new IllegalStateException(UserForumsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserForumsSubcomponentImpl(this);
    }

    public void setUserForumsActivity(UserForumsActivity object) {
      this.userForumsActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one ForumsNotiActivity; its dispatcher knows only ForumsNotiFragment and activity
   * injection sets only the two dispatchers.
   */
  private final class ForumsNotiSubcomponentImpl
      implements ForumsNotiActivityModule.ForumsNotiActivitySubcomponent {
    private Provider<ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent.Builder>
        forumsNotiFragmentBuilderProvider;

    @Override
    public void inject(ForumsNotiActivity arg0) {
      injectActivity((ForumsNotiActivity) arg0);
    }

    private ForumsNotiSubcomponentImpl(ForumsNotiSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Single entry, so only ForumsNotiFragment resolves through this activity's support
      // dispatcher.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              ForumsNotiFragment.class, (Provider) forumsNotiFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForumsNotiSubcomponentBuilder builder) {
      this.forumsNotiFragmentBuilderProvider =
          new Provider<ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent.Builder>() {
            @Override
            public ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent.Builder get() {
              return new ForumsNotiFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(ForumsNotiActivity activity) {
      injectForumsNotiActivity(activity);
    }

    /**
     * Support dispatcher from this subcomponent, framework dispatcher from the root; no fragment
     * is created here.
     */
    private ForumsNotiActivity injectForumsNotiActivity(ForumsNotiActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for a ForumsNotiFragment; the stored seed only gates buildSubcomponent.
     */
    private final class ForumsNotiFragmentSubcomponentBuilder
        extends ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent.Builder {
      private ForumsNotiFragment forumsNotiFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(ForumsNotiFragment arg0) {
        setForumsNotiFragment((ForumsNotiFragment) arg0);
      }

      public ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent buildSubcomponent() {
        if (forumsNotiFragment == null) {
          throw new IllegalStateException(ForumsNotiFragment.class.getCanonicalName() + " must be set");
        }
        return new ForumsNotiFragmentSubcomponentImpl(this);
      }

      public void setForumsNotiFragment(ForumsNotiFragment object) {
        this.forumsNotiFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent; it sets the activity's dispatcher as child injector and
     * the shared ServiceHubImpl.
     */
    private final class ForumsNotiFragmentSubcomponentImpl
        implements ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent {
      private ForumsNotiFragmentSubcomponentImpl(ForumsNotiFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ForumsNotiFragment arg0) {
        injectForumsNotiFragment((ForumsNotiFragment) arg0);
      }

      public void injectForumsNotiFragment(ForumsNotiFragment instance) {
        injectForumsNotiFragmentMembers(instance);
      }

      private ForumsNotiFragment injectForumsNotiFragmentMembers(ForumsNotiFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, ForumsNotiSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class ForumsNotiSubcomponentBuilder
      extends ForumsNotiActivityModule.ForumsNotiActivitySubcomponent.Builder {
    /**
     * Assigned only by setForumsNotiActivity; read only for the null check.
     */
    private ForumsNotiActivity forumsNotiActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(ForumsNotiActivity arg0) {
      setForumsNotiActivity((ForumsNotiActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new ForumsNotiSubcomponentImpl per call.
     */
    public ForumsNotiActivityModule.ForumsNotiActivitySubcomponent buildSubcomponent() {
      if (forumsNotiActivity == null) {
        throw new IllegalStateException(ForumsNotiActivity.class.getCanonicalName() + " must be set");
      }
      return new ForumsNotiSubcomponentImpl(this);
    }

    public void setForumsNotiActivity(ForumsNotiActivity object) {
      this.forumsNotiActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one NotiSetingActivity; its dispatcher knows only NotiSetingFragment and activity
   * injection sets only the two dispatchers.
   */
  private final class NotiSetingSubcomponentImpl
      implements NotiSetingModule.NotiSetingSubcomponent {
    private Provider<NotiSetingFragmentModule.NotiSetingFragmentSubcomponent.Builder>
        notiSetingFragmentBuilderProvider;

    @Override
    public void inject(NotiSetingActivity arg0) {
      injectActivity((NotiSetingActivity) arg0);
    }

    private NotiSetingSubcomponentImpl(NotiSetingSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Single entry, so only NotiSetingFragment resolves through this activity's support
      // dispatcher.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              NotiSetingFragment.class, (Provider) notiSetingFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotiSetingSubcomponentBuilder builder) {
      this.notiSetingFragmentBuilderProvider =
          new Provider<NotiSetingFragmentModule.NotiSetingFragmentSubcomponent.Builder>() {
            @Override
            public NotiSetingFragmentModule.NotiSetingFragmentSubcomponent.Builder get() {
              return new NotiSetingFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(NotiSetingActivity activity) {
      injectNotiSetingActivity(activity);
    }

    /**
     * Support dispatcher from this subcomponent, framework dispatcher from the root; no fragment
     * is created here.
     */
    private NotiSetingActivity injectNotiSetingActivity(NotiSetingActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for a NotiSetingFragment; the stored seed only gates buildSubcomponent.
     */
    private final class NotiSetingFragmentSubcomponentBuilder
        extends NotiSetingFragmentModule.NotiSetingFragmentSubcomponent.Builder {
      private NotiSetingFragment notiSetingFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(NotiSetingFragment arg0) {
        setNotiSetingFragment((NotiSetingFragment) arg0);
      }

      public NotiSetingFragmentModule.NotiSetingFragmentSubcomponent buildSubcomponent() {
        if (notiSetingFragment == null) {
          throw new IllegalStateException(NotiSetingFragment.class.getCanonicalName() + " must be set");
        }
        return new NotiSetingFragmentSubcomponentImpl(this);
      }

      public void setNotiSetingFragment(NotiSetingFragment object) {
        this.notiSetingFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent; it sets the activity's dispatcher as child injector and
     * the shared ServiceHubImpl.
     */
    private final class NotiSetingFragmentSubcomponentImpl
        implements NotiSetingFragmentModule.NotiSetingFragmentSubcomponent {
      private NotiSetingFragmentSubcomponentImpl(NotiSetingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotiSetingFragment arg0) {
        injectNotiSetingFragment((NotiSetingFragment) arg0);
      }

      public void injectNotiSetingFragment(NotiSetingFragment instance) {
        injectNotiSetingFragmentMembers(instance);
      }

      private NotiSetingFragment injectNotiSetingFragmentMembers(NotiSetingFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, NotiSetingSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class NotiSetingSubcomponentBuilder
      extends NotiSetingModule.NotiSetingSubcomponent.Builder {
    /**
     * Assigned only by setNotiSetingActivity; read only for the null check.
     */
    private NotiSetingActivity notiSetingActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(NotiSetingActivity arg0) {
      setNotiSetingActivity((NotiSetingActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new NotiSetingSubcomponentImpl per call.
     */
    public NotiSetingModule.NotiSetingSubcomponent buildSubcomponent() {
      if (notiSetingActivity == null) {
        throw new IllegalStateException(NotiSetingActivity.class.getCanonicalName() + " must be set");
      }
      return new NotiSetingSubcomponentImpl(this);
    }

    public void setNotiSetingActivity(NotiSetingActivity object) {
      this.notiSetingActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one TopicDetailActivity with two factories: TopicDetailFragment and CommentFragment,
   * the latter served by the ForumsCommentFragmentModule subcomponent. Activity injection sets
   * only the two dispatchers.
   */
  private final class TopicDetailSubcomponentImpl
      implements TopicDetailModule.TopicDetailSubcomponent {
    private Provider<TopicDetailFragmentModule.TopicDetailFragmentSubcomponent.Builder>
        topicDetailFragmentBuilderProvider;

    private Provider<ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent.Builder>
        forumsCommentFragmentBuilderProvider;

    @Override
    public void inject(TopicDetailActivity arg0) {
      injectActivity((TopicDetailActivity) arg0);
    }

    private TopicDetailSubcomponentImpl(TopicDetailSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // The size hint 2 matches the two puts; CommentFragment.class is keyed to
      // forumsCommentFragmentBuilderProvider here.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(
              CommentFragment.class,
              (Provider) forumsCommentFragmentBuilderProvider)
          .put(
              TopicDetailFragment.class,
              (Provider) topicDetailFragmentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Sets both providers before fragmentInjectorMap can read them; neither depends on the other.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TopicDetailSubcomponentBuilder builder) {
      this.topicDetailFragmentBuilderProvider =
          new Provider<TopicDetailFragmentModule.TopicDetailFragmentSubcomponent.Builder>() {
            @Override
            public TopicDetailFragmentModule.TopicDetailFragmentSubcomponent.Builder get() {
              return new TopicDetailFragmentSubcomponentBuilder();
            }
          };
      this.forumsCommentFragmentBuilderProvider =
          new Provider<ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent.Builder>() {
            @Override
            public ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent.Builder get() {
              return new ForumsCommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(TopicDetailActivity activity) {
      injectTopicDetailActivity(activity);
    }

    /**
     * Support dispatcher from this subcomponent, framework dispatcher from the root; no fragment
     * is created here.
     */
    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for the ForumsCommentFragmentModule subcomponent, seeded with a CommentFragment; the
     * seed only gates buildSubcomponent.
     */
    private final class ForumsCommentFragmentSubcomponentBuilder
        extends ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent.Builder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Named CommentFragmentSubcomponentImpl but implements the ForumsCommentFragmentModule
     * subcomponent; it gives the comment fragment TopicDetail's two-entry dispatcher.
     */
    private final class CommentFragmentSubcomponentImpl
        implements ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(ForumsCommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, TopicDetailSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }

    /**
     * Builder for a TopicDetailFragment; the stored seed only gates buildSubcomponent.
     */
    private final class TopicDetailFragmentSubcomponentBuilder
        extends TopicDetailFragmentModule.TopicDetailFragmentSubcomponent.Builder {
      private TopicDetailFragment topicDetailFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(TopicDetailFragment arg0) {
        setTopicDetailFragment((TopicDetailFragment) arg0);
      }

      public TopicDetailFragmentModule.TopicDetailFragmentSubcomponent buildSubcomponent() {
        if (topicDetailFragment == null) {
          throw new IllegalStateException(TopicDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TopicDetailFragmentSubcomponentImpl(this);
      }

      public void setTopicDetailFragment(TopicDetailFragment object) {
        this.topicDetailFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent; it sets only the child injector and the shared
     * ServiceHubImpl, and builds no nested fragment.
     */
    private final class TopicDetailFragmentSubcomponentImpl
        implements TopicDetailFragmentModule.TopicDetailFragmentSubcomponent {
      private TopicDetailFragmentSubcomponentImpl(TopicDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TopicDetailFragment arg0) {
        injectTopicDetailFragment((TopicDetailFragment) arg0);
      }

      public void injectTopicDetailFragment(TopicDetailFragment instance) {
        injectTopicDetailFragmentMembers(instance);
      }

      private TopicDetailFragment injectTopicDetailFragmentMembers(TopicDetailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, TopicDetailSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class TopicDetailSubcomponentBuilder
      extends TopicDetailModule.TopicDetailSubcomponent.Builder {
    /**
     * Assigned only by setTopicDetailActivity; read only for the null check.
     */
    private TopicDetailActivity topicDetailActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(TopicDetailActivity arg0) {
      setTopicDetailActivity((TopicDetailActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new TopicDetailSubcomponentImpl per call.
     */
    public TopicDetailModule.TopicDetailSubcomponent buildSubcomponent() {
      if (topicDetailActivity == null) {
        throw new IllegalStateException(TopicDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicDetailSubcomponentImpl(this);
    }

    public void setTopicDetailActivity(TopicDetailActivity object) {
      this.topicDetailActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one MyAuthorArticalActivity with a CommentFragment factory only; the activity is
   * injected through MyBaseActivityMembersInjector and gets no fragment during injection.
   */
  private final class MyAuthorArticalSubcomponentImpl
      implements MyAuthorArticalModule.MyAuthorArticalSubcomponent {
    private Provider<
            CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>
        commentFragmentBuilderProvider;

    @Override
    public void inject(MyAuthorArticalActivity arg0) {
      injectActivity((MyAuthorArticalActivity) arg0);
    }

    private MyAuthorArticalSubcomponentImpl(MyAuthorArticalSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // Single entry mapping CommentFragment to the CommentFragmentModule builder nested in this
      // class.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
              CommentFragment.class, (Provider) commentFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyAuthorArticalSubcomponentBuilder builder) {
      this.commentFragmentBuilderProvider =
          new Provider<
              CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder>() {
            @Override
            public CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder
                get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(MyAuthorArticalActivity activity) {
      injectMyAuthorArticalActivity(activity);
    }

    /**
     * Sets the root's framework dispatcher and then this subcomponent's support dispatcher,
     * through MyBaseActivityMembersInjector; no fragment field is filled.
     */
    private MyAuthorArticalActivity injectMyAuthorArticalActivity(MyAuthorArticalActivity instance) {
      MyBaseActivityMembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      MyBaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Nested builder returned by this class's provider; the stored seed only gates
     * buildSubcomponent.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends CommentFragmentModule.CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder {
      private CommentFragment commentFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(CommentFragment arg0) {
        setCommentFragment((CommentFragment) arg0);
      }

      public CommentFragmentModule.CommentFragmentSubcomponent buildSubcomponent() {
        if (commentFragment == null) {
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      public void setCommentFragment(CommentFragment object) {
        this.commentFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent; its child injector is MyAuthorArticalSubcomponentImpl's single-entry
     * dispatcher.
     */
    private final class CommentFragmentSubcomponentImpl
        implements CommentFragmentModule.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentFragment arg0) {
        injectCommentFragment((CommentFragment) arg0);
      }

      public void injectCommentFragment(CommentFragment instance) {
        injectCommentFragmentMembers(instance);
      }

      private CommentFragment injectCommentFragmentMembers(CommentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MyAuthorArticalSubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  private final class MyAuthorArticalSubcomponentBuilder
      extends MyAuthorArticalModule.MyAuthorArticalSubcomponent.Builder {
    /**
     * Assigned only by setMyAuthorArticalActivity; read only for the null check.
     */
    private MyAuthorArticalActivity myAuthorArticalActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(MyAuthorArticalActivity arg0) {
      setMyAuthorArticalActivity((MyAuthorArticalActivity) arg0);
    }

    /**
     * Requires the seed, then returns a new MyAuthorArticalSubcomponentImpl per call.
     */
    public MyAuthorArticalModule.MyAuthorArticalSubcomponent buildSubcomponent() {
      if (myAuthorArticalActivity == null) {
        throw new IllegalStateException(MyAuthorArticalActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAuthorArticalSubcomponentImpl(this);
    }

    public void setMyAuthorArticalActivity(MyAuthorArticalActivity object) {
      this.myAuthorArticalActivity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Graph for one MineForumsV2Activity with factories for MsgFragment and MineForumsFragment.
   * Activity injection sets only the two dispatchers; the MsgFragment objects are created when
   * MineForumsFragment is injected.
   */
  private final class MineForumsV2SubcomponentImpl
      implements MineForumsActivityV2Module.MineForumsActivityV2Subcomponent {
    private Provider<MsgFragmentModule.MsgFragmentSubcomponent.Builder>
        msgFragmentBuilderProvider;

    private Provider<MineForumsFragmentModule.MineForumsFragmentSubcomponent.Builder>
        mineForumsFragmentBuilderProvider;

    @Override
    public void inject(MineForumsV2Activity arg0) {
      injectActivity((MineForumsV2Activity) arg0);
    }

    private MineForumsV2SubcomponentImpl(MineForumsV2SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      // The size hint 2 matches the two puts, MsgFragment and MineForumsFragment.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(MsgFragment.class, (Provider) msgFragmentBuilderProvider)
          .put(
              MineForumsFragment.class,
              (Provider) mineForumsFragmentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Sets both providers before fragmentInjectorMap can read them; neither depends on the other.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MineForumsV2SubcomponentBuilder builder) {
      this.msgFragmentBuilderProvider =
          new Provider<MsgFragmentModule.MsgFragmentSubcomponent.Builder>() {
            @Override
            public MsgFragmentModule.MsgFragmentSubcomponent.Builder get() {
              return new MsgFragmentSubcomponentBuilder();
            }
          };
      this.mineForumsFragmentBuilderProvider =
          new Provider<MineForumsFragmentModule.MineForumsFragmentSubcomponent.Builder>() {
            @Override
            public MineForumsFragmentModule.MineForumsFragmentSubcomponent.Builder get() {
              return new MineForumsFragmentSubcomponentBuilder();
            }
          };
    }

    public void injectActivity(MineForumsV2Activity activity) {
      injectMineForumsV2Activity(activity);
    }

    /**
     * Support dispatcher from this subcomponent, framework dispatcher from the root; no fragment
     * is created here.
     */
    private MineForumsV2Activity injectMineForumsV2Activity(MineForumsV2Activity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.fragmentInjector());
      return instance;
    }

    /**
     * Builder for a MineForumsFragment; the stored seed only gates buildSubcomponent.
     */
    private final class MineForumsFragmentSubcomponentBuilder
        extends MineForumsFragmentModule.MineForumsFragmentSubcomponent.Builder {
      private MineForumsFragment mineForumsFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(MineForumsFragment arg0) {
        setMineForumsFragment((MineForumsFragment) arg0);
      }

      public MineForumsFragmentModule.MineForumsFragmentSubcomponent buildSubcomponent() {
        if (mineForumsFragment == null) {
          throw new IllegalStateException(MineForumsFragment.class.getCanonicalName() + " must be set");
        }
        return new MineForumsFragmentSubcomponentImpl(this);
      }

      public void setMineForumsFragment(MineForumsFragment object) {
        this.mineForumsFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless per-fragment subcomponent; every MineForumsFragment injection creates three new
     * MsgFragment objects.
     */
    private final class MineForumsFragmentSubcomponentImpl
        implements MineForumsFragmentModule.MineForumsFragmentSubcomponent {
      private MineForumsFragmentSubcomponentImpl(MineForumsFragmentSubcomponentBuilder builder) {
      }

      /**
       * New MsgFragment per call, created by MsgFragmentFactory and injected directly rather than
       * through MsgFragmentSubcomponentImpl.
       */
      private MsgFragment provideMsgFragment() {
        return injectMsgFragment(MsgFragmentFactory.newInstance());
      }

      @Override
      public void inject(MineForumsFragment arg0) {
        injectFragment((MineForumsFragment) arg0);
      }

      public void injectFragment(MineForumsFragment instance) {
        injectMineForumsFragment(instance);
      }

      /**
       * Gives a directly created MsgFragment the activity's dispatcher and the shared
       * ServiceHubImpl, matching what MsgFragmentSubcomponentImpl sets.
       */
      private MsgFragment injectMsgFragment(MsgFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MineForumsV2SubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }

      /**
       * Base members first, then three calls to provideMsgFragment, each returning a distinct
       * object. Example: one injection makes four fragmentInjector() calls, so four dispatchers,
       * and four apiConfigProvider.get() calls that all return the same ServiceHubImpl.
       */
      private MineForumsFragment injectMineForumsFragment(MineForumsFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MineForumsV2SubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        MineForumsFragmentMembersInjector.injectMsgFragment(instance, provideMsgFragment());
        MineForumsFragmentMembersInjector.injectSecondMsgFragment(instance, provideMsgFragment());
        MineForumsFragmentMembersInjector.injectThirdMsgFragment(instance, provideMsgFragment());
        return instance;
      }
    }

    /**
     * Builder used when the MineForumsV2 activity's dispatcher injects a MsgFragment attached to
     * it; the seed only gates buildSubcomponent.
     */
    private final class MsgFragmentSubcomponentBuilder
        extends MsgFragmentModule.MsgFragmentSubcomponent.Builder {
      private MsgFragment msgFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(MsgFragment arg0) {
        setMsgFragment((MsgFragment) arg0);
      }

      public MsgFragmentModule.MsgFragmentSubcomponent buildSubcomponent() {
        if (msgFragment == null) {
          throw new IllegalStateException(MsgFragment.class.getCanonicalName() + " must be set");
        }
        return new MsgFragmentSubcomponentImpl(this);
      }

      public void setMsgFragment(MsgFragment object) {
        this.msgFragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Stateless subcomponent for a dispatcher-injected MsgFragment; its child injector is
     * MineForumsV2SubcomponentImpl's two-entry dispatcher.
     */
    private final class MsgFragmentSubcomponentImpl
        implements MsgFragmentModule.MsgFragmentSubcomponent {
      private MsgFragmentSubcomponentImpl(MsgFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MsgFragment arg0) {
        injectMsgFragment((MsgFragment) arg0);
      }

      public void injectMsgFragment(MsgFragment instance) {
        injectMsgFragmentMembers(instance);
      }

      private MsgFragment injectMsgFragmentMembers(MsgFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MineForumsV2SubcomponentImpl.this.fragmentInjector());
        BaseFragment_MembersInjector.injectRepositoryManager(
            instance, apiConfigProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the MineForumsV2Activity graph. A null seed throws NullPointerException, and a missing seed throws IllegalStateException at build().
   */
  private final class MineForumsV2SubcomponentBuilder
      extends MineForumsActivityV2Module.MineForumsActivityV2Subcomponent.Builder {
    /**
     * Assigned only by setMineForumsV2Activity; read only for the null check.
     */
    private MineForumsV2Activity mineForumsV2Activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(MineForumsV2Activity arg0) {
      setMineForumsV2Activity((MineForumsV2Activity) arg0);
    }

    /**
     * Returns a new MineForumsV2SubcomponentImpl per call, each with its own pair of fragment
     * providers.
     */
    public MineForumsActivityV2Module.MineForumsActivityV2Subcomponent buildSubcomponent() {
      if (mineForumsV2Activity == null) {
        throw new IllegalStateException(MineForumsV2Activity.class.getCanonicalName() + " must be set");
      }
      return new MineForumsV2SubcomponentImpl(this);
    }

    public void setMineForumsV2Activity(MineForumsV2Activity object) {
      this.mineForumsV2Activity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Static because it runs before any component exists. It collects the application seed and
   * supplies default modules at build time.
   */
  private static final class DaggerAppComponentBuilder extends AppComponent.Builder {
    /**
     * No setter in this class assigns the three module fields, so buildAppComponent creates a
     * default instance for each on the first build.
     */
    private ApplicationPluginModule networkModule;

    /**
     * Passed to RetrofitFactory in initialize; only that DoubleCheck-wrapped factory reads it.
     */
    private NetworkModule apiNetworkModule;

    /**
     * Passed with the application provider to ApplicationFactory in initialize.
     */
    private AppModule appModule;

    /**
     * Required seed; setApplication rejects null, and buildAppComponent rejects a seed that was
     * never set.
     */
    private MyApplication application;

    /**
     * AndroidInjector.Builder entry point; it returns the component typed as AndroidInjector.
     */
    @Override
    public AndroidInjector build() {
      return buildAppComponent();
    }

    @Override
    public void seedInstance(MyApplication arg0) {
      setApplication((MyApplication) arg0);
    }

    /**
     * Modules are defaulted before the seed check, so a build without a seed still creates and
     * keeps them before throwing. The builder holds its modules, so a second successful build
     * reuses the same module objects while the new component gets its own DoubleCheck providers.
     */
    public AppComponent buildAppComponent() {
      if (this.networkModule == null) {
        this.networkModule = new ApplicationPluginModule();
      }
      if (this.apiNetworkModule == null) {
        this.apiNetworkModule = new NetworkModule();
      }
      if (this.appModule == null) {
        this.appModule = new AppModule();
      }
      if (this.application == null) {
        throw new IllegalStateException(MyApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null application, so buildAppComponent can
     * only fail on a seed that was never set.
     */
    public void setApplication(MyApplication application) {
      this.application = Preconditions.checkNotNull(application);
    }
  }
}
