/*
 * Reads and writes JsonObject values by passing both directions to the same serializer built from
 * d1_2.b and j_2.b, with the decoded result wrapped in a new JsonObject.
 */
package json.serialization

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import pb.d1_2
import json.serialization.j_2
import json.serialization.l_2
import wa.v_2
import java.util.Arrays

internal object JsonObjectSerializer : mb.b_2<JsonObject> {

    private val descriptor: nb.e_2 = JsonObjectDescriptor

    override fun a(): nb.e_2 = descriptor

    override fun c(decoder: ob.d_2): JsonObject {
        l_2.b(decoder)
        fa.g_2.y(wa.t_2.a)
        // The JsonObject constructor takes the decoded result as its map of keys to elements.
        return JsonObject(fa.g_2.c(d1_2.b, j_2.b).c(decoder))
    }

    override fun e(encoder: ob.e_2, value: JsonObject) {
        l_2.a(encoder)
        fa.g_2.y(wa.t_2.a)
        fa.g_2.c(d1_2.b, j_2.b).e(encoder, value)
    }

    // Descriptor of HashMap<String, JsonElement> that reports the JsonObject serial name
    object JsonObjectDescriptor : nb.e_2 by fa.g_2.v(
        v_2(
            wa.r_2.a(HashMap::class.java),
            Arrays.asList(
                bb.j_2.c.a(wa.r_2.c(String::class.java)),
                bb.j_2.c.a(wa.r_2.c(JsonElement::class.java))
            ),
            false
        )
    ).a() {
        private val serialName: String = "kotlinx.serialization.json.JsonObject"

        /**
         * Only the name is overridden; every other descriptor query is forwarded to the delegate
         * from fa.g_2.v.
         */
        override fun b(): String = serialName
    }
}
