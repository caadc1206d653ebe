// Other names under which callers import these classes: each is the one class it names.
package com.melvetia.xstreamredline.ui.fullscreen

// The Hilt base class that Hilt's Gradle plugin would give the @AndroidEntryPoint fragment
typealias Hilt_SeriesFullscreenFragment = app.vlc.tracks.SeriesFullscreenHiltBase
