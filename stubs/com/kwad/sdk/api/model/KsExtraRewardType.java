// Stand-in for Kuaishou's extra-reward type annotation (an int: 1 is the extra reward).
package com.kwad.sdk.api.model;

public @interface KsExtraRewardType {
}
