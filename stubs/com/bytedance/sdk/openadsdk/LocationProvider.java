// Stand-in for the CSJ / Pangle location source (com.bytedance.sdk.openadsdk.LocationProvider).
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
