/*
 * Lazily builds one instance on the first getInstance call using double-checked locking, and later
 * calls ignore their argument and return that instance.
 */
package com.cloud.oa.utils.single

/*
* 单例模式
* */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null
    fun getInstance(arg: A):T{
        val i1 = instance
        if (null != i1){
            return i1
        }
        return synchronized(this){
            val i2 = instance
            if (null != i2){
                i2
            }else{
                val creator = this.creator!!
                val created = creator.invoke(arg)
                instance = created
                // Dropping the creator lets whatever it captured be released once the instance
                // exists.
                this.creator = null
                created
            }
        }
    }
}
