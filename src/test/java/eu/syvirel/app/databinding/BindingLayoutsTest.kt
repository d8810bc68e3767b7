package eu.syvirel.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import eu.syvirel.app.testing.HostActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R
import java.io.File

/** Every view binding in the build inflates its layout through its own inflate and finds its views, nested bindings included. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // A Hilt fragment activity: the launcher's layout holds the navigation host fragment, the main screen's its map and navigation.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(ClassLoader.getSystemResource("eu/syvirel/app/databinding/ActivityPrimaryBinding.class").toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.size > 100)
        val failures = names.sorted().mapNotNull { name ->
            val type = Class.forName("eu.syvirel.app.databinding.$name")
            val inflate = type.methods.filter { it.name == "inflate" }.maxBy { it.parameterCount }
            val parent = FrameLayout(context)
            runCatching {
                val binding = if (inflate.parameterCount == 3) inflate.invoke(null, inflater, parent, false)
                else inflate.invoke(null, inflater, parent)
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
