/*
 * Holds fixed base URLs for MusicBrainz, Cover Art Archive, Wikidata and Wikimedia Commons, a
 * one-argument String-to-boolean function bound to the companion, and a retry delay. Every
 * instance made by the no-argument constructor gets the same values. equals, hashCode and toString
 * cover all six instance fields in declaration order, in the manner of a Kotlin data class.
 * allowedImageHosts is shared by all instances and is not part of equality.
 */
package artwork;

import androidx.fragment.app.p_2;


import concurrent.BoundMethodReference;

import app.function.UnaryFunction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Endpoints {
   public static final EndpointsCompanion Companion = new EndpointsCompanion();
   public static final List allowedImageHosts = CollectionsKt.listOf(new String[]{"coverartarchive.org", "archive.org", "wikimedia.org"});
   public final String musicBrainz;
   public final String coverArt;
   public final String wikidata;
   public final String commons;
   public final UnaryFunction isAllowedImageUrl;
   public final long retryDelayMs;

   public Endpoints() {
      // Builds a function object bound to the Companion singleton that calls its
      // defaultAllowedImageUrl(String) and returns a boolean; arity 1 means it takes a single
      // argument.
      BoundMethodReference reference = new BoundMethodReference(1, Companion, EndpointsCompanion.class, "defaultAllowedImageUrl", "defaultAllowedImageUrl(Ljava/lang/String;)Z", 0, 0, 1);
      musicBrainz = "https://musicbrainz.org/ws/2";
      coverArt = "https://coverartarchive.org";
      wikidata = "https://www.wikidata.org";
      commons = "https://commons.wikimedia.org";
      isAllowedImageUrl = reference;
      // The retry delay is 1500 ms for every instance.
      retryDelayMs = 1500L;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Endpoints)) {
         return false;
      }
      Endpoints other = (Endpoints) o;
      if (!Intrinsics.areEqual(musicBrainz, other.musicBrainz)) {
         return false;
      }
      if (!Intrinsics.areEqual(coverArt, other.coverArt)) {
         return false;
      }
      if (!Intrinsics.areEqual(wikidata, other.wikidata)) {
         return false;
      }
      if (!Intrinsics.areEqual(commons, other.commons)) {
         return false;
      }
      // A new reference object is built in each constructor call, so whether two default instances
      // are equal depends on how that reference type compares itself.
      if (!Intrinsics.areEqual(isAllowedImageUrl, other.isAllowedImageUrl)) {
         return false;
      }
      return retryDelayMs == other.retryDelayMs;
   }

   @Override
   public final int hashCode() {
      // Folds the four string fields into one running hash with factor 31, starting from
      // musicBrainz. The predicate's hash and the retry delay's hash are then added in turn, so a
      // change in any field changes the input to the result.
      int combined = p_2.c(p_2.c(p_2.c(musicBrainz.hashCode() * 31, 31, coverArt), 31, wikidata), 31, commons);
      int result = (isAllowedImageUrl.hashCode() + combined) * 31;
      return Long.hashCode(retryDelayMs) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = org.conscrypt.a_2.j("Endpoints(musicBrainz=", musicBrainz, ", coverArt=", coverArt, ", wikidata=");
      org.conscrypt.a_2.s(builder, wikidata, ", commons=", commons, ", isAllowedImageUrl=");
      return builder.append(isAllowedImageUrl).append(", retryDelayMs=").append(retryDelayMs).append(")").toString();
   }
}
