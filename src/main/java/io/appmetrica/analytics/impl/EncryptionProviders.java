/*
 * Wires two EncrypterRegistry instances, both created with the NoneEncrypter; only the encrypters
 * registry gets entries, mapping the NONE, external event and AES value types to their handlers.
 */
package io.appmetrica.analytics.impl;

public final class EncryptionProviders
{

    public final EncrypterRegistry encrypters;
    public final EncrypterRegistry decrypters;

    public EncryptionProviders()
    {
        // The default constructor creates fresh instances of all three handlers.
        this( new NoneEncrypter(), new ExternalEventCrypter(), new AesValueEncrypter() );
    }

    public EncryptionProviders(NoneEncrypter noneEncrypter, ExternalEventCrypter externalEventCrypter, AesValueEncrypter aesValueEncrypter)
    {
        this.encrypters = new EncrypterRegistry( noneEncrypter );
        this.encrypters.register( EncryptionType.NONE, noneEncrypter );
        this.encrypters.register( EncryptionType.EXTERNALLY_ENCRYPTED_EVENT_CRYPTER,
            externalEventCrypter
        );

        this.encrypters.register( EncryptionType.AES_VALUE_ENCRYPTION, aesValueEncrypter );

        this.decrypters = new EncrypterRegistry( noneEncrypter );
    }
}
