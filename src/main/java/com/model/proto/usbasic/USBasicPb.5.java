package com.model.proto.usbasic;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ba;
import com.google.protobuf.cg;

@SuppressWarnings("all")
public final class USBasicPb {

	/**
	 * Read side shared by the message and its builder, so code that only reads fields can take
	 * either one.
	 */
	public interface RealOrBuilder extends ba {

		String getProdCode();

		ByteString getProdCodeBytes();

		String getProdName();

		ByteString getProdNameBytes();

		String getHqTypeCode();

		ByteString getHqTypeCodeBytes();

		String getTick();

		ByteString getTickBytes();

		double getOpenPx();

		double getHighPx();

		double getLowPx();

		double getLastPx();

		double getPreclosePx();

		double getPxChange();

		double getPxChangeRate();

		double getTurnoverRatio();

		long getSpecialMarker();

		double getAvgPx();

		double getAmplitude();

		long getTotalShares();

		String getDate();

		ByteString getDateBytes();

		String getPrepostTimestamp();

		ByteString getPrepostTimestampBytes();

		double getPrepostPxChange();

		double getPrepostPxChangeRate();

		double getPrepostLastPx();

		String getPrepostDate();

		ByteString getPrepostDateBytes();

		double getW52HighPx();

		double getW52LowPx();

		long getCirculateAmount();

		long getCirculationValue();

		long getFieldMarker();

		long getBusinessAmount();

		long getBusinessBalance();

		double getEntrustRate();

		double getPeRate();

		String getBidGrp();

		ByteString getBidGrpBytes();

		double getClosePx();

		String getFinanceMic();

		ByteString getFinanceMicBytes();

		String getIndexName();

		ByteString getIndexNameBytes();

		long getMarketValue();

		String getOfferGrp();

		ByteString getOfferGrpBytes();

		String getTradeStatus();

		ByteString getTradeStatusBytes();

		String getTrend();

		ByteString getTrendBytes();

		double getVolRatio();
	}

	/**
	 * Protobuf type {@code com.model.proto.usbasic.Real}
	 */
	public static final class Real extends GeneratedMessageV3 implements RealOrBuilder {

		private double preclosePx_;

		private double pxChange_;

		private double pxChangeRate_;

		private double turnoverRatio_;

		private long specialMarker_;

		private double amplitude_;

		private long totalShares_;

		/**
		 * The string fields are volatile Object so that a form cached lazily by one thread is seen
		 * whole by other threads reading the same message.
		 */
		private volatile Object date_;

		private volatile Object prepostTimestamp_;

		private double prepostPxChange_;

		private double prepostPxChangeRate_;

		private double prepostLastPx_;

		private volatile Object prepostDate_;

		private double w52HighPx_;

		private double w52LowPx_;

		private long circulateAmount_;

		private long circulationValue_;

		private long fieldMarker_;

		private double volRatio_;

		private double entrustRate_;

		private double peRate_;

		/**
		 * Protobuf type {@code com.model.proto.usbasic.Real}
		 */
		public static final class Builder extends GeneratedMessageV3.a_2<Builder> implements RealOrBuilder {

			/**
			 * Builder fields start at the type defaults (0, 0L, ""), the same values the clear
			 * methods restore.
			 */
			private double preclosePx_;

			public Builder setPreclosePx(double value) {

				preclosePx_ = value;
				// Every setter and clear writes the field before calling onChanged, so anything
				// notified already sees the new value. Each returns this, so calls can be chained.
				onChanged();
				return this;
			}

			public Builder clearPreclosePx() {

				// Clearing a numeric field stores zero, so a cleared field reads the same as one
				// never set.
				preclosePx_ = 0D;
				onChanged();
				return this;
			}

			private double pxChange_;

			@Override
            public double getPxChange() {
				return pxChange_;
			}

			public Builder setPxChange(double value) {

				pxChange_ = value;
				onChanged();
				return this;
			}

			public Builder clearPxChange() {

				pxChange_ = 0D;
				onChanged();
				return this;
			}

			private double pxChangeRate_;

			@Override
            public double getPxChangeRate() {
				return pxChangeRate_;
			}

			public Builder setPxChangeRate(double value) {

				pxChangeRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPxChangeRate() {

				pxChangeRate_ = 0D;
				onChanged();
				return this;
			}

			private double turnoverRatio_;

			@Override
            public double getTurnoverRatio() {
				return turnoverRatio_;
			}

			public Builder setTurnoverRatio(double value) {

				turnoverRatio_ = value;
				onChanged();
				return this;
			}

			public Builder clearTurnoverRatio() {

				turnoverRatio_ = 0D;
				onChanged();
				return this;
			}

			private long specialMarker_;

			@Override
            public long getSpecialMarker() {
				return specialMarker_;
			}

			public Builder setSpecialMarker(long value) {

				specialMarker_ = value;
				onChanged();
				return this;
			}

			public Builder clearSpecialMarker() {

				specialMarker_ = 0L;
				onChanged();
				return this;
			}

			private double amplitude_;

			@Override
            public double getAmplitude() {
				return amplitude_;
			}

			public Builder setAmplitude(double value) {

				amplitude_ = value;
				onChanged();
				return this;
			}

			public Builder clearAmplitude() {

				amplitude_ = 0D;
				onChanged();
				return this;
			}

			private long totalShares_;

			@Override
            public long getTotalShares() {
				return totalShares_;
			}

			public Builder setTotalShares(long value) {

				totalShares_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalShares() {

				totalShares_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Holds either a String or a UTF-8 ByteString, never anything else. The getters swap
			 * it between the two forms, so both casts below depend on this rule.
			 */
			private Object date_ = "";

			@Override
            public String getDate() {
				// Decodes once and caches the String, so repeated getDate calls return the same
				// object without decoding again.
				Object ref = date_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					date_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
            public ByteString getDateBytes() {
				// Encodes and caches the bytes, replacing the String. Calls that alternate between
				// getDate and getDateBytes convert every time. For example, setDate("abc"), then
				// getDateBytes, then getDate encodes three bytes and then decodes them again.
				if (date_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) date_);
					date_ = b;
					return b;
				} else {
					return (ByteString) date_;
				}
			}

			public Builder setDate(String value) {
				// A null value is rejected before anything is written, so the builder keeps its
				// old value and no change is signalled.
				if (value == null) {
					throw new NullPointerException();
				}

				date_ = value;
				onChanged();
				return this;
			}

			public Builder clearDate() {

				// Takes the value from the default instance rather than a literal, so a cleared
				// field always matches an unset message.
				date_ = Real.getDefaultInstance().getDate();
				onChanged();
				return this;
			}

			public Builder setDateBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Bytes that are not valid UTF-8 throw here before the assignment, so the field
				// keeps its old value. Because only valid UTF-8 is ever stored, getDate decodes
				// without loss.
				Real.checkByteStringIsUtf8(value);
				date_ = value;
				onChanged();
				return this;
			}

			/**
			 * Same String-or-ByteString rule and lazy caching as date_. Setters reject null, and
			 * the bytes setter checks UTF-8 before storing.
			 */
			private Object prepostTimestamp_ = "";

			@Override
            public String getPrepostTimestamp() {
				Object ref = prepostTimestamp_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					prepostTimestamp_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
            public ByteString getPrepostTimestampBytes() {
				if (prepostTimestamp_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) prepostTimestamp_);
					prepostTimestamp_ = b;
					return b;
				} else {
					return (ByteString) prepostTimestamp_;
				}
			}

			public Builder setPrepostTimestamp(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				prepostTimestamp_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostTimestamp() {

				prepostTimestamp_ = Real.getDefaultInstance().getPrepostTimestamp();
				onChanged();
				return this;
			}

			public Builder setPrepostTimestampBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				Real.checkByteStringIsUtf8(value);
				prepostTimestamp_ = value;
				onChanged();
				return this;
			}

			private double prepostPxChange_;

			@Override
            public double getPrepostPxChange() {
				return prepostPxChange_;
			}

			public Builder setPrepostPxChange(double value) {

				prepostPxChange_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostPxChange() {

				prepostPxChange_ = 0D;
				onChanged();
				return this;
			}

			private double prepostPxChangeRate_;

			@Override
            public double getPrepostPxChangeRate() {
				return prepostPxChangeRate_;
			}

			public Builder setPrepostPxChangeRate(double value) {

				prepostPxChangeRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostPxChangeRate() {

				prepostPxChangeRate_ = 0D;
				onChanged();
				return this;
			}

			private double prepostLastPx_;

			@Override
            public double getPrepostLastPx() {
				return prepostLastPx_;
			}

			public Builder setPrepostLastPx(double value) {

				prepostLastPx_ = value;
				onChanged();
				return this;
			}

			public Builder clearPrepostLastPx() {

				prepostLastPx_ = 0D;
				onChanged();
				return this;
			}

			/**
			 * Same String-or-ByteString rule and lazy caching as date_. Setters reject null, and
			 * the bytes setter checks UTF-8 before storing.
			 */
			private Object prepostDate_ = "";

			/**
			 * 盘前日期
			 */
			@Override
            public String getPrepostDate() {
				Object ref = prepostDate_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					prepostDate_ = s;
					return s;
				}
				return (String) ref;
			}

			/**
			 * 盘前日期
			 */
			@Override
            public ByteString getPrepostDateBytes() {
				if (prepostDate_ instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) prepostDate_);
					prepostDate_ = b;
					return b;
				} else {
					return (ByteString) prepostDate_;
				}
			}

			/**
			 * 盘前日期
			 */
			public Builder setPrepostDate(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				prepostDate_ = value;
				onChanged();
				return this;
			}

			/**
			 * 盘前日期
			 */
			public Builder clearPrepostDate() {

				prepostDate_ = Real.getDefaultInstance().getPrepostDate();
				onChanged();
				return this;
			}

			/**
			 * 盘前日期
			 */
			public Builder setPrepostDateBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				Real.checkByteStringIsUtf8(value);
				prepostDate_ = value;
				onChanged();
				return this;
			}

			private double w52HighPx_;

			/**
			 * 52周最高价
			 */
			@Override
            public double getW52HighPx() {
				return w52HighPx_;
			}

			/**
			 * 52周最高价
			 */
			public Builder setW52HighPx(double value) {

				w52HighPx_ = value;
				onChanged();
				return this;
			}

			/**
			 * 52周最高价
			 */
			public Builder clearW52HighPx() {

				w52HighPx_ = 0D;
				onChanged();
				return this;
			}

			private double w52LowPx_;

			/**
			 * 52周最低价
			 */
			@Override
            public double getW52LowPx() {
				return w52LowPx_;
			}

			/**
			 * 52周最低价
			 */
			public Builder setW52LowPx(double value) {

				w52LowPx_ = value;
				onChanged();
				return this;
			}

			/**
			 * 52周最低价
			 */
			public Builder clearW52LowPx() {

				w52LowPx_ = 0D;
				onChanged();
				return this;
			}

			private long circulateAmount_;

			/**
			 * 流通股本
			 */
			@Override
            public long getCirculateAmount() {
				return circulateAmount_;
			}

			/**
			 * 流通股本
			 */
			public Builder setCirculateAmount(long value) {

				circulateAmount_ = value;
				onChanged();
				return this;
			}

			/**
			 * 流通股本
			 */
			public Builder clearCirculateAmount() {

				circulateAmount_ = 0L;
				onChanged();
				return this;
			}

			private long circulationValue_;

			@Override
            public long getCirculationValue() {
				return circulationValue_;
			}

			public Builder setCirculationValue(long value) {

				circulationValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearCirculationValue() {

				circulationValue_ = 0L;
				onChanged();
				return this;
			}

			private long fieldMarker_;

			@Override
            public long getFieldMarker() {
				return fieldMarker_;
			}

			public Builder setFieldMarker(long value) {

				fieldMarker_ = value;
				onChanged();
				return this;
			}

			public Builder clearFieldMarker() {

				fieldMarker_ = 0L;
				onChanged();
				return this;
			}

			private double volRatio_;

			@Override
            public double getVolRatio() {
				return volRatio_;
			}

			public Builder setVolRatio(double value) {

				volRatio_ = value;
				onChanged();
				return this;
			}

			public Builder clearVolRatio() {

				volRatio_ = 0D;
				onChanged();
				return this;
			}

			private double entrustRate_;

			/**
			 * 委托买卖比
			 */
			@Override
            public double getEntrustRate() {
				return entrustRate_;
			}

			/**
			 * 委托买卖比
			 */
			public Builder setEntrustRate(double value) {

				entrustRate_ = value;
				onChanged();
				return this;
			}

			/**
			 * 委托买卖比
			 */
			public Builder clearEntrustRate() {

				entrustRate_ = 0D;
				onChanged();
				return this;
			}

			private double peRate_;

			@Override
            public double getPeRate() {
				return peRate_;
			}

			public Builder setPeRate(double value) {

				peRate_ = value;
				onChanged();
				return this;
			}

			public Builder clearPeRate() {

				peRate_ = 0D;
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				// Reports every state as initialized, whatever fields are set or cleared.
				return true;
			}

			@Override
            public final Builder mergeUnknownFields(
					final cg unknownFields) {
				return this;
			}

			@Override
            public final Builder setUnknownFields(
					final cg unknownFields) {
				return this;
			}

		}

	}

}
