/*
 * Function1 callback for a rent driving fragment whose behaviour depends on the type given to the
 * constructor. Type 0 receives camera photo results, tracks an analytics event and indexes the
 * photos by type; if a photo of type OTHER exists, it launches a photo job for that path in the
 * view model's scope. Any other type treats the argument as a loading flag and passes it to the
 * fragment's host when one is set. Both paths return Unit.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentDrivingObserver implements Function1 {
    public final int type;
    public final RentDrivingFragment fragment;

    public RentDrivingObserver(RentDrivingFragment rentDrivingFragment, int i) {
        this.type = i;
        this.fragment = rentDrivingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        RentDrivingFragment rentDrivingFragment = this.fragment;
        RentDrivingFragment.Host host;

        switch (this.type)
        {
            case 0:
                List list = (List)obj;
                RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                rentDrivingFragment.getViewModel().analytics.trackEvent("rent_drive_pan_camera_cld");
                Iterable iterable = (Iterable)list;
                // The map is sized through mapCapacity from collectionSizeOrDefault of the list,
                // with 10 as the default, and any capacity below 16 is raised to 16.
                int capacity = MapCapacityUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
                LinkedHashMap pathResults = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (CameraFragment.PhotoResult photoResult : (Iterable<CameraFragment.PhotoResult>)iterable)
                {
                    // A later photo of the same type overwrites an earlier one, so only the last
                    // path for each type is kept.
                    pathResults.put(photoResult.getType(), photoResult.getPath());
                }

                String path = (String)pathResults.get(CameraFragment.PhotoType.OTHER);

                // With no OTHER photo nothing is launched, but the analytics event has already
                // been tracked.
                if (path == null)
                {
                    result = Unit.INSTANCE;
                }
                else
                {
                    RentDrivingViewModel viewModel = rentDrivingFragment.getViewModel();
                    viewModel.getClass();

                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    // The job runs on IoDispatcher.INSTANCE in the view model's scope, so its
                    // lifetime follows the view model rather than the fragment.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new RentDrivingPhotoJob(viewModel, path, null), 2);
                    result = Unit.INSTANCE;
                }

                return result;
            default:
                Boolean loading = (Boolean)obj;
                host = rentDrivingFragment.interactor;
                // With a null host the loading flag is dropped and Unit is still returned.
                if (host != null)
                {
                    host.setLoading2(loading);
                }
                result = Unit.INSTANCE;
        }

        return result;
    }
}
