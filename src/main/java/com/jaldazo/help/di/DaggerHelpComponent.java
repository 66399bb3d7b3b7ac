/*
 * Builds the help feature's component. builder returns HelpComponentBuilderImpl, which needs both
 * an ApplicationComponent and an Activity before build creates HelpComponentImpl. That component
 * connects an EmailService provider from the application component to a cached EmailController
 * provider. inject then gives each HelpFragment a new HelpViewModel built on that controller.
 */
package com.jaldazo.help.di;

import android.app.Activity;

import com.jaldazo.core.data.apis.EmailController;
import com.jaldazo.core.data.apis.EmailService;
import com.jaldazo.di.component.ApplicationComponent;
import com.jaldazo.help.ui.HelpFragment;
import com.jaldazo.help.ui.HelpFragment_MembersInjector;
import com.jaldazo.help.ui.HelpViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHelpComponent {
  public static HelpComponent.Builder builder() {
    return new HelpComponentBuilderImpl();
  }

  public static final class HelpComponentBuilderImpl implements HelpComponent.Builder {
    public ApplicationComponent appComponent;

    public Activity activity;

    @Override
    public HelpComponentBuilderImpl appComponent(ApplicationComponent appComponent) {
      // A null argument is rejected at once, and build separately checks that neither setter was
      // skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HelpComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HelpComponent build() {
      // Throws if either value was never set. activity is checked first, so when both are missing
      // the error names Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new HelpComponentImpl(appComponent, activity);
    }
  }

  public static final class HelpComponentImpl implements HelpComponent {
    public final HelpComponentImpl helpComponentImpl = this;

    public Provider<EmailService> emailServiceProvider;

    public Provider<EmailController> emailControllerProvider;

    public HelpComponentImpl(ApplicationComponent appComponent, Activity activityParam) {

      initialize(appComponent, activityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationComponent appComponent, final Activity activityParam) {
      this.emailServiceProvider = new EmailServiceProvider(appComponent);
      // DoubleCheck keeps the first EmailController, so every view model from this component
      // instance shares one controller. The EmailService provider itself is not cached.
      this.emailControllerProvider = DoubleCheck.provider(HelpControllerModule_ProvidesEmailControllerFactory.create(emailServiceProvider));
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    public final HelpFragment injectHelpFragment(HelpFragment instance) {
      HelpFragment_MembersInjector.injectViewModel(instance, createHelpViewModel());
      return instance;
    }

    public final HelpViewModel createHelpViewModel() {
      // A new HelpViewModel is made for each injection, and only the controller inside it is
      // shared.
      return new HelpViewModel(emailControllerProvider.get());
    }

    public static final class EmailServiceProvider implements Provider<EmailService> {
      public final ApplicationComponent applicationComponent;

      public EmailServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public EmailService get() {
        // A null from the application component becomes an exception here instead of being passed
        // on.
        return Preconditions.checkNotNullFromComponent(applicationComponent.emailService());
      }
    }
  }
}
