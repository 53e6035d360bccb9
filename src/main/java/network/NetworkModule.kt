package network

import com.example.networking.NetworkRequestExecutor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.dsl.module

/**
 * The HTTP layer: one Ktor client (OkHttp engine) and the NetworkRequestExecutor that every
 * repository sends its requests through. The executor encodes and decodes the JSON itself and
 * reads every status code, so the client is a plain one.
 */
object NetworkModule {
    @JvmField
    val module = module {
        single { HttpClient(OkHttp) }
        single { NetworkRequestExecutor(get(), get()) }
    }
}
