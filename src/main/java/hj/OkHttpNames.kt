package hj

/** The obfuscated names of okhttp3 classes. */
typealias x_2 = okhttp3.Request
typealias v_2 = okhttp3.OkHttpClient
typealias d_2 = okhttp3.Call
typealias e_2 = okhttp3.Callback
typealias c0_2 = okhttp3.Response
typealias e0_2 = okhttp3.ResponseBody
typealias t_2 = okhttp3.MediaType
