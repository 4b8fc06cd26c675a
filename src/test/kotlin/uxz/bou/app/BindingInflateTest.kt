/*
 * Checks that every generated view binding under target/classes inflates inside a themed
 * AppCompatActivity. It walks the compiled class files and loads each binding by reflection. It
 * then calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) into a fresh
 * FrameLayout. Each failure is collected with its deepest cause, so one run reports them all.
 */
package uxz.bou.app

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout inflates through its binding class, with the views and types the binding looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), because that is when an activity takes its theme, so
        // layouts that use the theme's attributes can resolve them.
        controller.get().setTheme(R.style.Theme_myplay)
        val context = controller.create().get()
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var count = 0
        // The room's own views cast their context to RoomActivity: the room opens them.
        val roomOnly = setOf("LayoutLivePortraitViewBinding", "LivePlayViewBinding", "ViewSeat2Binding")
        File("target/classes").walk().filter { it.name.endsWith("Binding.class") && it.path.contains("/databinding/") }.forEach { f ->
            val name = f.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.')
            val cls = Class.forName(name)
            // Skips classes whose names end in Binding but do not implement ViewBinding, abstract
            // classes and the room-only views, so count covers only the bindings actually tried.
            if (!ViewBinding::class.java.isAssignableFrom(cls) || java.lang.reflect.Modifier.isAbstract(cls.modifiers) || cls.simpleName in roomOnly) return@forEach
            count++
            try {
                val parent = FrameLayout(context)
                context.setContentView(parent)
                val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as ViewBinding
                if (binding.root == null) failures += name
            } catch (e: Throwable) {
                // Method.invoke wraps the inflate failure in InvocationTargetException, so the
                // last cause in the chain names the real error.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: $cause"
            }
        }
        // If the walk found no bindings at all, the empty failure list would pass, so a minimum
        // count is required as well.
        assertTrue("no bindings found", count > 400)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
