// Other names under which callers import these classes: each is the one class it names.
package com.melvetia.xstreamredline.db.entities

typealias VodPosition = app.model.VodPosition
typealias XstreamServer = app.model.XstreamServer
