/*
 * Builds the Hilt component tree for the app. A singleton application component sits at the root,
 * with an activity-retained component under it, then activity, fragment and view components below
 * that, and a service component directly under the application. Each child is attached to its
 * parent by a small builder module that the parent lists. Each parent implements an entry-point
 * interface that Hilt's component managers use to fetch the child's builder at runtime. The
 * injector interfaces mixed into a component give it inject methods for specific activities,
 * fragments or the App class, and the ViewModel modules are installed at the retained level.
 */
package com.tormenix.health;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.tormenix.common.viewmodel.BackgroundMusicViewModel_HiltModule;
import com.tormenix.common.viewmodel.ConnectDeviceViewModel_HiltModule;
import com.tormenix.common.viewmodel.FileDownloadViewModel_HiltModule;
import com.tormenix.common.viewmodel.WeeklyPushViewModel_HiltModule;
import com.tormenix.dev_manager.bind.BindCarrierActivity_GeneratedInjector;
import com.tormenix.dev_manager.bind.SearchingFragment_GeneratedInjector;
import com.tormenix.health.rn.RNCarrierActivity_GeneratedInjector;
import com.tormenix.health.rn.RNCarrierViewModel_HiltModule;
import com.tormenix.health.rn.RnCalfMachineActivity_GeneratedInjector;
import com.tormenix.health.rn.ui.activitys.RnRopeCarrierActivity_GeneratedInjector;
import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolCarrierViewModel_HiltModule;
import com.tormenix.health.rn.ui.base.BaseRnCommonProtocolConnectViewModel_HiltModule;
import com.tormenix.health.rn.ui.fasciaGun.activity.RnFasciaGunCarrierActivity_GeneratedInjector;
import com.tormenix.health.rn.ui.fasciaGun.viewModel.RnFasciaGunCarrierViewModel_HiltModule;
import com.tormenix.health.rn.ui.fasciaGun.viewModel.RnFasciaGunConnectViewModel_HiltModule;
import com.tormenix.health.rn.ui.massageGun.activity.RnMassageGunCarrierActivity_GeneratedInjector;
import com.tormenix.health.rn.ui.massageGun.viewModel.RnMassageGunCarrierViewModel_HiltModule;
import com.tormenix.health.rn.ui.newProtocolDevice.activity.RnCommonProtocolCarrierActivity_GeneratedInjector;
import com.tormenix.health.rn.ui.newProtocolDevice.viewModel.RnCommonProtocolCarrierViewModel_HiltModule;
import com.tormenix.health.rn.ui.newProtocolDevice.viewModel.RnCommonProtocolConnectViewModel_HiltModule;
import com.tormenix.health.rn.ui.state.RnRopeCarrierViewModel_HiltModule;
import com.tormenix.health.ui.card.activity.CardManageCarrierActivity_GeneratedInjector;
import com.tormenix.health.ui.card.fragment.CardManageFragment_GeneratedInjector;
import com.tormenix.health.ui.card.viewmodel.CardManageCarrierViewModel_HiltModule;
import com.tormenix.health.ui.card.viewmodel.CardManageViewModel_HiltModule;
import com.tormenix.health.ui.home.viewmodel.DevManagerViewModel_HiltModule;
import com.tormenix.login.LoginFragment_GeneratedInjector;
import com.tormenix.login.LoginMainActivity_GeneratedInjector;
import com.tormenix.module_rope.ui.activity.RopeInfoCarrierActivity_GeneratedInjector;
import com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment_GeneratedInjector;
import com.tormenix.module_rope.ui.fragment.RopeInfoFragment_GeneratedInjector;
import com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Serves only as a namespace for the nested components and modules and is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Lowest level, for views created inside a fragment; FragmentC reaches it through
   * ViewWithFragmentCBuilderModule, and because it lists no modules or injectors, it only inherits
   * bindings from its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder methods come entirely from ViewWithFragmentComponentBuilder, and the builder module
     * binds this type to that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per fragment, created under ActivityC through FragmentCBuilderModule. Each
   * mixed-in injector interface adds an inject method for one fragment class, so a fragment left
   * off this list has no inject method here. FragmentEntryPoint hands out the fragment's ViewModel
   * factory, and the ViewWithFragment entry point lets the view manager reach the child builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements SearchingFragment_GeneratedInjector, CardManageFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RopeFirmwareUpgradeFragment_GeneratedInjector, RopeInfoFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Covers views attached directly to an activity rather than inside a fragment; ActivityC exposes
   * its builder through ViewCBuilderModule and ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hangs off ApplicationC rather than the activity chain, and because no service injector is
   * listed, it only offers inherited bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class ApplicationC implements App_GeneratedInjector, ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Outlives individual activity instances across configuration changes, which is why the
   * ViewModel modules are installed here: their bindings are shared by the ActivityC and FragmentC
   * instances created beneath it. ActivityComponentBuilderEntryPoint is how the activity manager
   * gets the ActivityC builder from this component.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          BackgroundMusicViewModel_HiltModule.class,
          BaseRnCommonProtocolCarrierViewModel_HiltModule.class,
          BaseRnCommonProtocolConnectViewModel_HiltModule.class,
          CardManageCarrierViewModel_HiltModule.class,
          CardManageViewModel_HiltModule.class,
          ConnectDeviceViewModel_HiltModule.class,
          DevManagerViewModel_HiltModule.class,
          FileDownloadViewModel_HiltModule.class,
          RNCarrierViewModel_HiltModule.class,
          RnCommonProtocolCarrierViewModel_HiltModule.class,
          RnCommonProtocolConnectViewModel_HiltModule.class,
          RnFasciaGunCarrierViewModel_HiltModule.class,
          RnFasciaGunConnectViewModel_HiltModule.class,
          RnMassageGunCarrierViewModel_HiltModule.class,
          RnRopeCarrierViewModel_HiltModule.class,
          RopeFirmwareUpgradeViewModel_HiltModule.class,
          WeeklyPushViewModel_HiltModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity, built from ActivityRetainedC. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children. The injector list names the only
   * activity classes this component can inject, and the two ViewModel factory modules build the
   * default factory that ActivityEntryPoint returns.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements BindCarrierActivity_GeneratedInjector, AppSchemeActivity_GeneratedInjector, HealthMainActivity_GeneratedInjector, RNCarrierActivity_GeneratedInjector, RnCalfMachineActivity_GeneratedInjector, RnRopeCarrierActivity_GeneratedInjector, RnFasciaGunCarrierActivity_GeneratedInjector, RnMassageGunCarrierActivity_GeneratedInjector, RnCommonProtocolCarrierActivity_GeneratedInjector, CardManageCarrierActivity_GeneratedInjector, LoginMainActivity_GeneratedInjector, RopeInfoCarrierActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Same pattern for ViewC, installed by ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ServiceC to ApplicationC and exposes its builder as a ServiceComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Attaches FragmentC to ActivityC, and the fragment manager gets the builder through this
   * binding.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC to ApplicationC; without it, neither the retained component nor any
   * component below it could be built.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ActivityC to ActivityRetainedC, so each activity's component is built from the
   * retained one.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
