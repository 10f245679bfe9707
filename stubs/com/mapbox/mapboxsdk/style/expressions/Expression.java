// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.style.expressions.Expression (only the type is used).
package com.mapbox.mapboxsdk.style.expressions;

public class Expression {
}
