package trafficpolice

import android.util.Base64
import io.appmetrica.analytics.impl.FineApi
import java.io.InputStream

/** A traffic-police fine's resolution document, which the fine service answers encoded in base64. */
class GetTrafficPoliceResolutionFileUseCase(private val api: FineApi) {
    suspend fun execute(fineId: String): InputStream =
        Base64.decode(api.getTrafficPoliceResolution(fineId).detail, Base64.DEFAULT).inputStream()
}
