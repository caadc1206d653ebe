/*
 * Inflates nav_graph with a bare NavHostController and checks each action against its resource
 * name. Every id of the form action_X_to_Y must be an action of destination X leading to Y. Every
 * id of the form action_to_Y must be a graph-level action leading to Y. The test also pins the
 * start destination, the number of actions and the VLC movie player's argument names.
 */
package com.melvetia.xstreamredline.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.melvetia.xstreamredline.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {
    @Test
    fun everyActionLeadsFromAndToTheDestinationsItsNameSays() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        // Both navigators must be in the provider before navInflater builds destinations of their
        // kinds.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = controller.navInflater.inflate(R.xml.nav_graph)
        assertEquals(R.id.loginFragment, graph.startDestination)
        // Looks a resource id up by its field name through reflection on R.id.
        val id = { name: String -> R.id::class.java.getField(name).getInt(null) }
        // The lazy group takes the shortest source name, so action_a_to_b splits into a and b.
        // Field names that fit neither form are skipped.
        val actions = R.id::class.java.fields.mapNotNull { Regex("action_(\\w+?)_to_(\\w+)|action_to_(\\w+)").matchEntire(it.name) }
        // Pins the total, so adding or removing an action fails until this number changes.
        assertEquals(24, actions.size)
        for (action in actions) {
            val (from, to, globalTo) = action.destructured
            // An empty from means the global form matched, so the action is looked up on the graph
            // itself.
            val owner = if (from.isEmpty()) graph else graph.findNode(id(from))!!
            assertEquals(action.value, id(globalTo.ifEmpty { to }), owner.getAction(id(action.value))?.destinationId)
        }
        assertEquals(setOf("movie", "vodPosition"), graph.findNode(R.id.vodVlcFullScreenFragment)!!.arguments.keys)
    }
}
