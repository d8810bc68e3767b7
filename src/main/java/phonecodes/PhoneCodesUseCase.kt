/*
 * Reads the bundled JSON array of phone codes each time the Single is subscribed and maps every
 * object to a CountryInfo; a missing resource or required key fails the Single.
 */
package phonecodes

import android.content.res.Resources
import country.CountryInfo
import io.reactivex.rxjava3.core.Single
import org.json.JSONArray
import ru.belkacar.belkacar.R

/** The countries of the phone code picker, read from the app's raw phone_codes list. */
class PhoneCodesUseCase(private val resources: Resources) {

    operator fun invoke(): Single<List<CountryInfo>> = Single.fromCallable {
        val array = JSONArray(resources.openRawResource(R.raw.phone_codes).bufferedReader().use { it.readText() })
        (0 until array.length()).map { i ->
            with(array.getJSONObject(i)) {
                // englishName falls back to name when absent. A leading plus is stripped, so "+7"
                // becomes "7", and each # in the mask becomes X, so "###" becomes "XXX".
                CountryInfo(getString("isoCode"), getString("name"), optString("englishName", getString("name")),
                    getString("phoneCode").removePrefix("+"), getString("mask").replace('#', 'X'))
            }
        }
    }
}
