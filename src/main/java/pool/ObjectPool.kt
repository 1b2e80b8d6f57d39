/*
 * A fixed-capacity last-in, first-out pool of arbitrary objects. The first count slots of the
 * array hold the pooled instances. acquire pops the most recently added one. release pushes after
 * checking that the same instance is not already pooled, while store pushes without that check.
 * Both silently drop the instance when the array is full.
 */
package pool

import androidx.core.util.Pools.Pool

open class ObjectPool : Pool<Any> {

    @JvmField
    val elements: Array<Any?>

    @JvmField
    var count = 0

    constructor() {
        elements = arrayOfNulls(256)
    }

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxPoolSize)
    }


    override fun acquire(): Any? {
        return if (count > 0) {
            val lastPooledIndex = count - 1
            val instance = elements[lastPooledIndex] as Any
            // Clearing the slot means the pool no longer holds a reference to an object it has
            // handed out.
            elements[lastPooledIndex] = null
            count--
            instance
        } else null

    }

    override fun release(instance: Any): Boolean {
        // The duplicate check is a linear scan by identity, so releasing the same instance twice
        // throws IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        // With the default size of 256 and count already 256, this returns false and the instance
        // is not kept.
        if (count < elements.size) {
            elements[count] = instance
            count++
            return true
        }
        return false
    }

    // Stores without checking whether the instance is already pooled
    open fun store(instance: Any?) {
        if (count < elements.size) {
            elements[count] = instance
            count++
        }
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until count) {
            if (elements[i] === instance) {
                return true
            }
        }
        return false
    }
}
