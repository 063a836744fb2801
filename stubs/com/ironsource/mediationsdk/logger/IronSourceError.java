// Stand-in for the ironSource ad SDK: only what the app calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
