/*
 * Loading is one shared object; Success carries an untyped payload.
 */
package app.data.state

/** State of a list that is loaded from the server or the local database. */
sealed class ResponseState {
    object Loading : ResponseState()

    data class Success(val data: Any) : ResponseState()
}
