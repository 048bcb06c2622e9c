// Stand-in for the Kuaishou video play settings (com.kwad.components.core.internal.api.VideoPlayConfigImpl); defaults only.
package com.kwad.components.core.internal.api;

public final class VideoPlayConfigImpl {
}
