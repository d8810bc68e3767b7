/*
 * Observer for the rent parking screen that picks its work by the type fixed at construction: 0
 * binds the destination address, 1 binds the whole rent panel, and any other value handles an info
 * action by opening a bottom sheet. Each branch casts the untyped argument to the payload it
 * expects, so the type given here must match the data being observed or the cast throws. All work
 * runs inside the fragment's scope, using its binding, lifecycle and view models.
 */
package io.appmetrica.analytics.impl

import android.view.View
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

class RentParkingObserver(
    private val fragment: RentParkingFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // Destructures the destination; a null address shows the unknown-address
                    // string, while navigation still receives the null.
                    val (location, address) = p1 as RentParkingViewModel.DestinationInfo
                    binding.addressBlock.addressText.text =
                        address ?: getString(ru.belkacar.belkacar.R.string.unknown_address)
                    // Clicks are debounced in the lifecycle's coroutine scope and navigate to the
                    // destination.
                    ViewAnimations.debounceClick(
                        binding.addressBlock.addressButton,
                        scope = LifecycleScopes.of(lifecycle).scope,
                    ) { goToLocation(location, address) }
                }

                1 -> {
                    val rent = p1 as RentEntity
                    // A null total cost gives an empty string, and an empty string hides the cost
                    // text.
                    val totalCostString: CharSequence = rent.totalCost?.let { CostFormatter.format(it) } ?: ""
                    binding.totalCostText.text = totalCostString
                    ViewAnimations.showOrGone(binding.totalCostText, totalCostString.length > 0)
                    // Price lines are joined with newlines, so ["a","b"] shows two lines; an empty
                    // list gives an empty string and hides the view.
                    val priceInfo = rent.priceInformation.joinToString("\n")
                    if (priceInfo.isNotEmpty()) {
                        binding.priceInfoText.visibility = View.VISIBLE
                        binding.priceInfoText.text = priceInfo
                    } else binding.priceInfoText.visibility = View.GONE
                    // Passes the content container's current bottom as sheet padding; nothing
                    // happens when sheetHost is null.
                    sheetHost?.updateInsets(SheetInsets.Padding(binding.contentContainer.bottom))
                    val car = rent.car
                    // A missing icon URL becomes an empty string, which is still stored as the tag
                    // and requested.
                    val imageUrl = car.icons.url ?: ""
                    // The car image is reloaded only when its URL changed
                    val carImage = binding.carImage
                    // The last requested URL is kept in a view tag, so rebinding with the same URL
                    // skips the request; a missing or non-string tag counts as changed.
                    val tag = carImage.getTag(ru.belkacar.belkacar.R.id.image_url)
                    if ((tag as? String) != imageUrl) {
                        carImage.setTag(ru.belkacar.belkacar.R.id.image_url, imageUrl)
                        // Builds a request that loads the URL into the image view with a crossfade
                        // and queues it.
                        val imageLoader = ImageLoaders.forContext(carImage.context)
                        val request = ImageRequestBuilder(carImage.context)
                        request.data = imageUrl
                        request.target(carImage)
                        request.crossfade(true)
                        imageLoader.enqueue(request.build())
                    }
                    binding.carModelText.text = car.modelName
                    binding.plateNumberView.setStyledText(car.plateNumber, false)
                    binding.vehicleChip.bindVehicleChip(car = car)
                    // The about button and its separator show only when the car has a carAboutId.
                    ViewAnimations.showOrGone(binding.carAboutButton, car.carAboutId != null)
                    ViewAnimations.showOrGone(binding.carAboutSeparator.rootView, car.carAboutId != null)
                    // The listener asks the car-about view model for details of that id.
                    car.carAboutId?.also { carAboutId ->
                        binding.carAboutButton.setOnClickListener {
                            carAboutViewModel.getCarAbout(carAboutId)
                        }
                    }
                    val taximeter = rent.taximeter
                    // The taximeter offer shows only for a non-null taximeter, and its info clicks
                    // go to onTaximeterOfferInfoClicked.
                    ViewAnimations.showOrGone(binding.taximeterOfferView, taximeter != null)
                    taximeter?.apply {
                        binding.taximeterOfferView.setTaximeterOffer(taximeter, ::onTaximeterOfferInfoClicked)
                    }
                    // The insurance button and separator depend on a non-null description, but the
                    // click handler is attached either way and passes the description as is.
                    val insuranceDescription = rent.insurance?.description
                    ViewAnimations.showOrGone(
                        binding.insuranceButton,
                        insuranceDescription != null
                    )
                    ViewAnimations.showOrGone(
                        binding.insuranceSeparator.rootView,
                        insuranceDescription != null,
                    )
                    ViewAnimations.debounceClick(
                        binding.insuranceButton,
                        scope = LifecycleScopes.of(lifecycle).scope,
                    ) {
                        showInsuranceDialog(insuranceDescription)
                    }

                    // ENGINE_START and ENGINE_PREPARE each show their own button, animated while
                    // the remote start runs, and stop and hide the other one; any other value
                    // stops and hides both.
                    val remoteEngineStart = rent.car.remoteEngineStartAvailable
                    val isEngineStartRunning = rent.isRemoteEngineStartProcessRunning
                    when (remoteEngineStart) {
                        RentEntity.Car.RemoteEngineStart.ENGINE_START -> {
                            ViewAnimations.show(binding.engineStartButton)
                            binding.engineStartButton.setAnimation(isEngineStartRunning)
                            binding.enginePrepareButton.stopAnimation()
                            ViewAnimations.hide(binding.enginePrepareButton)
                        }
                        RentEntity.Car.RemoteEngineStart.ENGINE_PREPARE -> {
                            ViewAnimations.show(binding.enginePrepareButton)
                            binding.enginePrepareButton.setAnimation(isEngineStartRunning)
                            binding.engineStartButton.stopAnimation()
                            ViewAnimations.hide(binding.engineStartButton)
                        }
                        else -> {
                            binding.enginePrepareButton.stopAnimation()
                            ViewAnimations.hide(binding.enginePrepareButton)
                            binding.engineStartButton.stopAnimation()
                            ViewAnimations.hide(binding.engineStartButton)
                        }
                    }
                }

                else -> {
                    // Ordinal 0 opens the rent bottom sheet and 1 the info sheet; any other
                    // ordinal does nothing.
                    when ((p1 as InfoFragment.Action).ordinal) {
                        0 -> FragmentNavigator.open(this, bottomSheetRent)
                        1 -> FragmentNavigator.open(this, bottomSheetInfo)
                    }
                }
            }
        }
    }

}
