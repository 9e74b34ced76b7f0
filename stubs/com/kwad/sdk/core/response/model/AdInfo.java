// Stand-in for Kuaishou's ad info model; the app reads it from an SDK field by reflection, which the stand-in lacks.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
