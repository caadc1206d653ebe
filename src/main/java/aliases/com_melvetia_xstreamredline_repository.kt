// Other names under which callers import these classes: each is the one class it names.
package com.melvetia.xstreamredline.repository

typealias LoginRepository = repository.LoginRepository
typealias UpdateRepository = repository.UpdateRepository
