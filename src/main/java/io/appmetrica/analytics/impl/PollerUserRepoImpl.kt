/*
 * Supplies the user as a polled stream. On each timer tick it loads the user from the API, saves
 * it through the DAO and emits it, merged with values pushed into userSubject by update or
 * pollOnce. fetchUser builds this pipeline once and stores it in cachedUserSingle, so later calls
 * reuse that stream and ignore their own timer.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

class PollerUserRepoImpl(
    private val api: UserApi,
    private val userDao: UserDao,
    private val mapper: UserResponseMapper,
) : UserRepository {

    override var cachedUserSingle: EventStream<UserEntity>? = null
    override var userSubject: ValueSubject<UserEntity> = ValueSubject()

    override fun fetchUser(timer: IntervalTimer): StreamFlow<UserEntity> {
        // The cast throws unless the timer is a UserRequest, whose elapsed, retries and userId
        // configure the pipeline.
        val req = timer as UserRequest
        var stream = cachedUserSingle
        if (stream == null) {
            // Polls the user on a fixed interval; one shared upstream serves every collector
            val ticks = EventStream.interval(req.elapsed, req.retries, TimeUnit.SECONDS, StreamSchedulers.background)
            // runBlocking holds the background thread for each tick, and bypassCache is true, so
            // every tick calls the API.
            val fetched = MappedStream(ticks) { _: Long -> runBlocking { fetchUserCached(req.userId, true) } }
                .mergeWith(userSubject)
            val handled = HandledStream(fetched) { error: Throwable -> error.printStackTrace() }
            stream = RecoveringStream(handled, RetryHandler(RetryPolicy(req.retries.toInt()))).publish().refCount()
            cachedUserSingle = stream
        }
        return StreamConversions.toFlow(stream)
    }

    suspend fun fetchUserCached(
        userId: String,
        bypassCache: Boolean
    ): UserEntity {
        val cachedUser = userDao.getUser(userId)
        // Only with bypassCache false and a stored user is the network skipped; otherwise the DAO
        // read is discarded.
        return if (!bypassCache && cachedUser != null) cachedUser
        else {
            val response = api.getUserSuspended(userId)
            mapper.map(response).also { user -> userDao.saveUser(userId, user) }
        }
    }

    override fun update(model: Any) {
        userSubject.onNext(model as UserEntity)
    }

    /**
     * The result also goes into userSubject, so collectors of fetchUser's stream receive it.
     */
    override suspend fun pollOnce(req: UserRequest, cache: Boolean): UserEntity = fetchUserCached(req.userId, cache)
        .also { userSubject.onNext(it) }

}
