// Other names under which callers import these classes: each is the one class it names.
package com.melvetia.xstreamredline.databinding

typealias FragmentEditXstreamBinding = app.databinding.ServerLoginBinding2
typealias FragmentXstreamChoiceBinding = app.databinding.XstreamActionsBinding
typealias ItemMainMenuBinding = app.databinding.ImageTextBaseBinding
