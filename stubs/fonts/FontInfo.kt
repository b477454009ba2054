// androidx.core's FontsContractCompat.FontInfo under an invented name (fonts.FontInfo: resultCode, uri), named by
// dispatch.DispatchRunnable: points at the real class.
package fonts

typealias FontInfo = androidx.core.provider.FontsContractCompat.FontInfo
