/*
 * A no-argument function whose single invoke switches on the kind given at construction to treat
 * the payload differently: it builds log message strings, disposes a layer's resource, snapshots
 * screen state into one object, or builds an endpoint URL. Any throwable from a branch escapes
 * unchanged through the rethrow helper.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction extends BaseLambda implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    Iterable items = (List) this.payload;
                    // The list is presized from the collection's size, falling back to 10 when no
                    // size is available; every item is mapped and none is skipped.
                    int size = infinity.collectionSizeOrDefault(items, 10);
                    ArrayList list = new ArrayList(size);
                    for (final NamedBytes namedBytes : (Iterable<NamedBytes>) items) {
                        String name = namedBytes.name;
                        list.add(new StorageItem(name));
                    }
                    return "Getting first 10 from storage: " + list;
                case 1:
                    return Mapper.map((Mapper) this.payload);
                case 2:
                    return "Insert new event with name: " + ((StoredEvent) this.payload).name;
                case 3:
                    return "Unexpected end of input: yet to parse " + ((EditingRange2) this.payload).remaining();
                case 4:
                    return ResultDispatcher.appendChar(new StringBuilder("Unexpected end of input: yet to parse '"), ((NumberDeserializer) this.payload).token, '\'');
                case 5:
                    ((Disposable) ((PictureLayer) this.payload).source.resource).dispose();
                    return Unit.INSTANCE;
                case 6:
                    // Reads the current value of each of the three flows once, so the resulting
                    // ScreenState is a single snapshot taken at call time.
                    ScreenComponents components = (ScreenComponents) this.payload;
                    Status status = (Status) components.statusFlow.getValue();
                    Settings settings = (Settings) components.settingsFlow.getValue();
                    Region region = (Region) components.regionFlow.getValue();
                    Context context = components.context;
                    return new ScreenState(status, settings, region, context);
                default:
                    ((ConfigHolder) this.payload).config.getClass();
                    // Resolving an absolute path replaces the base URI's path, giving the host
                    // followed by the batch path; URISyntaxException and MalformedURLException are
                    // checked and reach the catch below.
                    return new URI("https://stats.rustore.ru").resolve("/v1/send_custom_event_batch").toURL();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the URL branch leave invoke without being wrapped, even
            // though invoke declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The throwable argument is ignored; this only sets up the dispose branch for the given layer.
     */
    public DeferredAction(PictureLayer layer, Throwable unused) {
        super(0);
        this.kind = 5;
        this.payload = layer;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked exception here; the
        // return type exists only so callers can write throw.
        throw (T) th;
    }
}
