package smoke

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmokeTest {
    @Test
    fun inflates() {
        val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), ai.homebase.resident.app.R.style.AppTheme)
        val csl = AppCompatResources.getColorStateList(ctx, com.google.android.material.R.color.mtrl_btn_text_color_selector)
        assertNotNull(csl)
        val b = com.google.android.material.button.MaterialButton(ctx)
        assertNotNull(b)
    }
}
