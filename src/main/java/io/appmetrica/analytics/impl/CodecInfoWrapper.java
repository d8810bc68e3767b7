/*
 * Wraps a media codec description and a string, deferring to the base class, whose constructor may
 * throw ConfigException.
 */
package io.appmetrica.analytics.impl;

import android.media.MediaCodecInfo;

public final class CodecInfoWrapper extends CodecInfoBase {
    public CodecInfoWrapper(MediaCodecInfo mediaCodecInfo, String str) throws ConfigException {
        super(mediaCodecInfo, str);
    }
}
