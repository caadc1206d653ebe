package com.melvetia.xstreamredline.api

import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.XstreamStubServer
import java.net.URL

class CategoryDecodingTest {
    @Test
    fun liveCategoriesOfTheServerDecodeIntoCategories() {
        val server = XstreamStubServer.start(0)
        try {
            val body = URL("${server.baseUrl()}/player_api.php?username=demo&password=demo&action=get_live_categories").readText()
            val categories = Json { ignoreUnknownKeys = true }.decodeFromString<List<Category>>(body)
            assertEquals(listOf("News", "Sports", "Adult Channels"), categories.map { it.categoryName })
            assertEquals("3", categories[2].categoryId)
        } finally {
            server.stop()
        }
    }
}
