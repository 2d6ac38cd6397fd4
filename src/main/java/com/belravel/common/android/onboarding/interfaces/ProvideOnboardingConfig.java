package com.belravel.common.android.onboarding.interfaces;

/**
 * Implemented by an application that has its own onboarding.
 */
public interface ProvideOnboardingConfig {

    OnboardingConfig provideInstance();
}
