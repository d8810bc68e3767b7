/*
 * Callback that writes a fixed user profile id into the ProfileSettings it receives.
 */
package io.appmetrica.analytics.impl;

public final class UserProfileIdAttribute implements ResultCallback2 {

    public final String userProfileId;

    public UserProfileIdAttribute(String str) {
        this.userProfileId = str;
    }

    @Override
    public final void accept(ProfileSettings settings) {
        settings.setUserProfileID(this.userProfileId);
    }
}
