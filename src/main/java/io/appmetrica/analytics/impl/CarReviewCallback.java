/*
 * Holds three untyped references that each callback method casts to the types it needs, so an
 * instance only makes sense for one of its roles. It can continue a remote-config fetch, act as a
 * page-change listener for the fullscreen defect viewer, or serve as a feature-query callback for
 * an annotation manager. The method that is invoked decides how first, second and third are read.
 * If the constructor arguments do not match that role, the call fails with ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;

import eu.syvirel.app.databinding.ViewDeffectPageCounterBinding;
import eu.syvirel.app.databinding.ViewFullscreenDeffectsOverlayBinding;
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment;
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.Pair;

import ru.belkacar.belkacar.R;

public final class CarReviewCallback implements QueryFeaturesCallback, ProgressListener, DisposeCallback {
    /**
     * The meaning of each slot depends on which callback method is called; see the casts in each
     * method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CarReviewCallback(Object a, Object b, Object c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Resolves to FALSE when the fetch failed or produced no result. It also returns FALSE when
     * the active container's c equals the fetched one's. Otherwise it writes the fetched container
     * through the cache client on that client's executor and continues the result on
     * remoteConfig.b.
     */
    @Override
    public Object onConfigFetched(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) first;
        Task fetchTask = (Task) this.second;
        if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
            ConfigContainer fetchedContainer = (ConfigContainer) fetchTask.getResult();
            Task task2 = (Task) this.third;
            // A failed read of the active config is treated like having no active config, so the
            // fetched one is stored.
            if (task2.isSuccessful()) {
                ConfigContainer activeContainer = (ConfigContainer) task2.getResult();
                if (activeContainer != null && fetchedContainer.c.equals(activeContainer.c)) {
                    return TaskUtils.forResult(Boolean.FALSE);
                }
            }
            ConfigCacheClient cacheClient = remoteConfig.d;
            cacheClient.getClass();
            ConfigCacheTask callable = new ConfigCacheTask(0, cacheClient, fetchedContainer);
            Executor executor = cacheClient.a;
            // onSuccessTask chains the second cache step on the same executor, so it runs only if
            // the first step succeeds.
            Task putTask = TaskUtils.call(executor, callable)
                    .onSuccessTask(executor, new ConfigCacheContinuation(1, cacheClient, fetchedContainer));
            CallbackAdapter6 callback = new CallbackAdapter6(10, remoteConfig);
            return putTask.continueWith(remoteConfig.b, callback);
        }
        return TaskUtils.forResult(Boolean.FALSE);
    }

    /**
     * Takes a zero-based page index. It moves the pager there and points the image viewer overlay
     * at that page's image when the page's view holder is bound. It then refreshes the counter and
     * the description.
     */
    @Override
    public void onProgress(int progress) {
        CarReviewAfterRentFragment.Companion companion = CarReviewAfterRentFragment.Companion;
        CarReviewAfterRentFragment fragment = (CarReviewAfterRentFragment) first;
        fragment.getBinding().viewPager.setCurrentItem(progress);
        RecyclerView recyclerView = (RecyclerView) fragment.getBinding().viewPager.getChildAt(0);
        // The pager's first child is taken as its RecyclerView. For a page that is not laid out
        // yet, no holder is found and the overlay target stays as it was.
        CarDefectAdapter.CarDefectViewHolder temp = (CarDefectAdapter.CarDefectViewHolder) recyclerView.I(progress);
        ImageView imageView = temp != null ? temp.getImageView() : null;
        if (imageView != null) {
            ServiceWrapper nullableFeaturePlugin = fragment.imageViewer;
            if (nullableFeaturePlugin != null) {
                ((ImageViewerState) nullableFeaturePlugin.wrapped).overlay.setTargetView(imageView);
            }
        }
        ViewFullscreenDeffectsOverlayBinding binding = (ViewFullscreenDeffectsOverlayBinding) this.second;
        ViewDeffectPageCounterBinding counterBinding = binding.counter;
        Object[] args = new Object[2];
        // The counter is one-based: progress 2 in a list of 5 formats as 3 and 5 through
        // damages_counter.
        args[0] = progress + 1;
        List list = (List) third;
        args[1] = list.size();
        String string = fragment.getString(R.string.damages_counter, args);
        counterBinding.root.setText(string);
        // Each list entry is a Pair whose second element is the page description; progress must be
        // below list.size(), or get throws.
        Pair item = (Pair) list.get(progress);
        Object second = item.b;
        CharSequence charSequence = (CharSequence) second;
        binding.description.setText(charSequence);
    }

    /**
     * Forwards the query result unchanged, with the latch and data holder given at construction,
     * to the annotation manager's static handler.
     */
    @Override
    public void run(Expected expected) {
        AnnotationManagerImpl.a((AnnotationManagerImpl) this.first, (CountDownLatch) this.second, (DataHolder2) this.third, expected);
    }
}
