/*
 * Builds encrypted storage for startup state and hands out the binary data helper it relies on.
 * createStateStorage derives an AES/CBC key and IV from the package name and wraps a protobuf
 * state serializer in that encryption. It stores the result under the name startup_state. The two
 * helper getters share a per-context StorageHolder and lock it while reading or lazily creating
 * the wrapped helper.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.coreapi.internal.data.IBinaryDataHelper;
import io.appmetrica.analytics.coreapi.internal.data.ProtobufStateStorage;
import io.appmetrica.analytics.coreutils.internal.encryption.AESEncrypter;

public final class StartupStateProvider extends BaseStateProvider {

    @Override
    public final ProtobufStateStorage createStateStorage(
            final Context context, final IBinaryDataHelper helper
    ) {
        final DefaultStateProvider stateProvider = new DefaultStateProvider();

        // The key comes from the package name, the IV from the reversed package name.
        byte[] keyBytes;
        try {
            keyBytes = KeyDerivation.deriveBytes(context.getPackageName());
        } catch (Throwable e) {
            // If derivation throws, a new 16-byte array, the AES-128 key length, is used so
            // storage can still be built.
            keyBytes = new byte[16];
        }

        byte[] ivBytes;
        try {
            final String packageName = context.getPackageName();
            // The IV input is the package name reversed; for example, com.example.app becomes
            // ppa.elpmaxe.moc.
            ivBytes = KeyDerivation.deriveBytes(new StringBuilder(packageName).reverse().toString());
        } catch (Throwable e) {
            ivBytes = new byte[16];
        }

        // CBC with PKCS5 padding needs a 16-byte IV, which both derivation paths are meant to
        // supply.
        final AESEncrypter encrypter = new AESEncrypter("AES/CBC/PKCS5Padding", keyBytes, ivBytes);

        // The serializer encrypts state bytes with this encrypter before they reach the helper.
        final EncryptedProtobufStateSerializer serializer = new EncryptedProtobufStateSerializer(stateProvider, encrypter);

        final ProtobufCodec module = new ProtobufCodec();

        return new StartupStorage("startup_state", helper, serializer, module);
    }

    @Override
    public final IBinaryDataHelper getOrCreateHelper(final Context context) {
        final StorageHolder holder = StorageHolder.getInstance(context);
        BinaryDataHelperWrapper wrappedHelper;
        // Locking the holder stops two threads from each creating a wrapper.
        synchronized (holder) {
            // The wrapper is created once per holder and reused by later calls.
            if (holder.wrappedHelper == null) {
                holder.wrappedHelper = new BinaryDataHelperWrapper(holder.getRawHelper());
            }
            wrappedHelper = holder.wrappedHelper;
        }
        return wrappedHelper;
    }

    @Override
    public final IBinaryDataHelper getHelper(final Context context) {
        final StorageHolder holder = StorageHolder.getInstance(context);
        IBinaryDataHelper helper;
        synchronized (holder) {
            // Returns the raw helper, not the wrapper that getOrCreateHelper hands out.
            helper = holder.getRawHelper();
        }
        return helper;
    }
}
