/*
 * Copies a collection into an array, tolerating a reported size that disagrees with what the
 * iterator yields. Both methods allocate from the reported size, fill from the iterator, trim when
 * elements run out early, and grow by about half when more arrive. toArray returns an Object-typed
 * array. toTypedArray reuses the caller's array when it fits, otherwise it reflects a new one of
 * the same component type.
 */
package app.util

object CollectionToArray {
    /**
     * Shared zero-length result for every empty collection, so no new array is allocated.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var objectArray: Array<Any?>
        objectArray = if (size == 0) {
            EMPTY_ARRAY
        } else {
            val iterator = collection.iterator()
            if (!iterator.hasNext()) EMPTY_ARRAY else {
                var objects = arrayOfNulls<Any?>(size)
                var i = 0
                while (true) {
                    val index = i + 1
                    objects[i] = iterator.next()
                    if (index < objects.size) {
                        if (!iterator.hasNext()) {
                            // Handles fewer elements than reported: size 5 with only 3 yielded
                            // gives index 3 and a trimmed copy of length 3.
                            return objects.copyOf(index)
                        }
                        i = index
                        continue
                    }
                    if (!iterator.hasNext()) {
                        return objects
                    }
                    // the collection yielded more elements than it reported: grow by about half
                    var newLength = (index * 3 + 1).ushr(1)
                    if (newLength <= index) {
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newLength = 2147483645
                    }
                    objects = objects.copyOf(newLength)
                    i = index
                    continue
                }
            }
        }
        return objectArray
    }

    fun toTypedArray(collection: Collection<*>, objectArray: Array<Any?>): Array<Any?> {
        val length = objectArray.size
        val size = collection.size
        var array: Array<Any?>
        array = if (size == 0) {
            if (length > 0) {
                // An empty result is signalled by nulling the first slot of the caller's array,
                // which is returned as is.
                objectArray[0] = null
            }
            objectArray
        } else {
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (length > 0) {
                    objectArray[0] = null
                }
                objectArray
            } else {
                var newInstance = if (size > objectArray.size) {
                    // Reflection keeps the caller's component type, so a String array argument
                    // yields a String array.
                    java.lang.reflect.Array.newInstance(objectArray.javaClass.componentType, size) as Array<Any?>
                } else {
                    objectArray
                }
                var i = 0
                while (true) {
                    val index = i + 1
                    newInstance[i] = iterator.next()
                    if (index < newInstance.size) {
                        if (!iterator.hasNext()) {
                            if (newInstance === objectArray) {
                                // When filled in place with room left, the slot after the last
                                // element is nulled to mark the end; later slots keep their old
                                // contents.
                                objectArray[index] = null
                                return objectArray
                            }
                            return newInstance.copyOf(index)
                        }
                        i = index
                        continue
                    }
                    if (!iterator.hasNext()) {
                        return newInstance
                    }
                    // the collection yielded more elements than it reported: grow by about half
                    var newLength = (index * 3 + 1).ushr(1)
                    if (newLength <= index) {
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newLength = 2147483645
                    }
                    newInstance = newInstance.copyOf(newLength)
                    i = index
                }
            }
        }
        return array
    }
}
