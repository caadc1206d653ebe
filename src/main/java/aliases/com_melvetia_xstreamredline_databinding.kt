// Other names under which callers import these classes: each is the one class it names.
package com.melvetia.xstreamredline.databinding

typealias ItemMainMenuBinding = app.databinding.ImageTextBaseBinding
